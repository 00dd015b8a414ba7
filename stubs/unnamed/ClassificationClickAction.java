package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

import kotlin.jvm.functions.Function0;

/**
 * The click of a classification's context menu item (kind 22): its first remote action is sent, or
 * else its intent is started.
 */
public final class ClassificationClickAction implements Function0<Object> {
    public final Context context;
    public final TextClassification classification;
    public final byte kind;

    public ClassificationClickAction(Context context, TextClassification classification, byte kind) {
        this.context = context;
        this.classification = classification;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!classification.getActions().isEmpty()) {
            try {
                classification.getActions().get(0).getActionIntent().send();
            } catch (PendingIntent.CanceledException e) {
                // The action's app no longer accepts it.
            }
        } else {
            Intent intent = classification.getIntent();
            if (intent != null) context.startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
