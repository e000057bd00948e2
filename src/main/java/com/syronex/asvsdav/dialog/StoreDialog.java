/*
 * A dialog built on the dialog_store layout. Its unlock button posts a LockEvent, made from the
 * constructor's type and isCombo, to the default EventBus and then dismisses itself. Whoever
 * handles that event does the actual unlocking.
 */
package com.syronex.asvsdav.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.syronex.asvsdav.R;
import com.syronex.asvsdav.event.LockEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Offers to unlock one item. Its button posts a LockEvent with the type and combo flag it was
 * opened with; closing it otherwise leaves the item locked.
 */
public class StoreDialog extends Dialog {
    private final int type;
    private final int isCombo;

    public StoreDialog(Context context, int type, int isCombo) {
        super(context);
        this.type = type;
        this.isCombo = isCombo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_store);
        findViewById(R.id.btn_unlock).setOnClickListener(v -> {
            EventBus.getDefault().post(new LockEvent(type, isCombo));
            // Only this button posts; a cancel or back press closes the dialog without any event.
            dismiss();
        });
    }
}
