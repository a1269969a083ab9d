// Stand-in for the payment terminal apps that PayConnect (tenderlibrary.payconnect) binds to
// through a Messenger: devices and their vendors' apps, which cannot be had here. It approves
// every sale it is sent and records what it received.
package com.rennero.stubterminal;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * A terminal app's payment service. Each request (Message.what is the request code, data the
 * payment bundle) is answered on the request's replyTo with the keys PaymentResponse reads:
 * STATUS true, TRANSACTION_TYPE "SALE", a transaction id and approval code, a masked card number,
 * RESPONSE_CODE "00" and the request code as REQUEST_TYPE.
 */
public class ApprovingTerminalService extends Service {

    /** Every request bundle received, oldest first. */
    public static final List<Bundle> RECEIVED = new ArrayList<>();
    private static int transactions;

    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message request) {
            Bundle received = new Bundle(request.getData());
            synchronized (RECEIVED) {
                RECEIVED.add(received);
            }
            if (request.replyTo == null) return;
            Bundle answer = new Bundle();
            transactions++;
            answer.putBoolean("STATUS", true);
            answer.putString("TRANSACTION_TYPE", "SALE");
            answer.putString("TRANSACTION_ID", "TRM" + (100000 + transactions));
            answer.putString("REFERENCE_NUMBER", "REF" + (100000 + transactions));
            answer.putString("APPR_CODE", String.valueOf(700000 + transactions));
            answer.putString("CARD_NUMBER", "XXXX-XXXX-XXXX-4242");
            answer.putString("CARD_HOLDER_NAME", "CARD HOLDER");
            answer.putString("RESPONSE_CODE", "00");
            answer.putString("RESPONSE_MESSAGE", "APPROVED " + received.getString("amount", ""));
            answer.putInt("REQUEST_TYPE", request.what);
            Message reply = Message.obtain(null, request.what);
            reply.setData(answer);
            try {
                request.replyTo.send(reply);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    });

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }
}
