package org.apache.cordova.ali;

import static org.mockito.Mockito.*;

import java.util.concurrent.Executors;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.json.JSONException;
import org.junit.Test;

public class AlipayTest {
    private final CordovaInterface cordova = mock(CordovaInterface.class);
    private final CallbackContext callbackContext = mock(CallbackContext.class);
    private final Alipay alipay = new Alipay();

    public AlipayTest() {
        when(cordova.getThreadPool()).thenReturn(Executors.newSingleThreadExecutor());
        alipay.privateInitialize("Alipay", cordova, null, null);
    }

    @Test
    public void payReportsStatus() throws Exception {
        alipay.execute("pay", "[\"order\"]", callbackContext);
        verify(callbackContext, timeout(5000)).error("{resultStatus=6002}");
        alipay.execute("pay", "[1]", callbackContext);
        verify(callbackContext).error("Unsported parameter:1");
    }

    @Test(expected = JSONException.class)
    public void emptyArgsThrow() throws Exception {
        alipay.execute("pay", "[]", callbackContext);
    }
}
