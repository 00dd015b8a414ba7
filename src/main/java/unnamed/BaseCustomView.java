/*
 * Abstract Android View that also implements LayoutOwner and only passes the Context to View's
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseCustomView extends View implements LayoutOwner {
    public static final int DEFAULT_STATE = 0;

    public BaseCustomView(Context context) {
        super(context);
    }
}
