/*
 * Passes a Cordova call to the Alipay SDK. execute reads the first argument as the order string,
 * runs PayTask.payV2 on the Cordova thread pool, and reports the outcome later through the
 * callback context.
 */
package org.apache.cordova.ali;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class Alipay extends CordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) throws JSONException {
        // The action name is never checked, and an empty args array makes get(0) throw
        // JSONException.
        Object obj = args.get(0);
        if (!(obj instanceof String)) {
            callbackContext.error("Unsported parameter:" + obj);
            return false;
        }

        final String parameters = (String) obj;
        // payV2 blocks until the payment flow ends, so it runs off the UI thread.
        cordova.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(cordova.getActivity());
                Map<String, String> payResult = payTask.payV2(parameters, true);

                if (payResult == null) {
                    callbackContext.error("");
                } else if ("9000".equals(payResult.get("resultStatus"))) {
                    // only resultStatus 9000 is reported as success
                    callbackContext.success("");
                } else {
                    // Any other status sends the whole result map as the error text.
                    callbackContext.error(payResult.toString());
                }
            }
        });
        // True only means the request was accepted; the result arrives later through
        // callbackContext.
        return true;
    }
}
