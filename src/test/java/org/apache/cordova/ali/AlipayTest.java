/*
 * Tests that the plugin's pay action reports through the mocked callback: a string order gets an
 * error carrying the payment status, a number gets an unsupported-parameter error, and an empty
 * argument array throws JSONException.
 */
package org.apache.cordova.ali;

import java.util.concurrent.Executors;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.json.JSONException;
import org.junit.Test;
import org.mockito.Mockito;

public class AlipayTest {
    private final CordovaInterface cordova = Mockito.mock(CordovaInterface.class);
    private final CallbackContext callbackContext = Mockito.mock(CallbackContext.class);
    private final Alipay alipay = new Alipay();

    public AlipayTest() {
        // Gives the plugin a real single-thread pool, so any work it submits actually runs.
        Mockito.when(cordova.getThreadPool()).thenReturn(Executors.newSingleThreadExecutor());
        alipay.privateInitialize("Alipay", cordova, null, null);
    }

    @Test
    public void payReportsStatus() throws Exception {
        alipay.execute("pay", "[\"order\"]", callbackContext);
        // The timeout waits up to 5000 ms for a result delivered from the pool thread.
        Mockito.verify(callbackContext, Mockito.timeout(5000)).error("{resultStatus=6002}");
        alipay.execute("pay", "[1]", callbackContext);
        Mockito.verify(callbackContext).error("Unsported parameter:1");
    }

    @Test(expected = JSONException.class)
    public void emptyArgsThrow() throws Exception {
        alipay.execute("pay", "[]", callbackContext);
    }
}
