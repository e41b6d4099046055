package app.permission;

import android.content.Context;
import android.content.Intent;

/**
 * A request made through another activity: the intent that asks, an answer that may be known
 * without asking, and the parsed result.
 */
public abstract class ResultContract<I, O> {

    public abstract Intent toIntent(Context context, I input);

    /**
     * null: the request has to be made.
     */
    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        return null;
    }

    public abstract O parseResult(int resultCode, Intent intent);

    public static final class SynchronousResult<T> {
        private final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }
}
