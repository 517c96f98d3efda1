// Stand-in for the pop library's BasePop (pop.hl.com.poplibrary.base), written from this app's
// callers: the only use is a Builder made from an Activity and kept in a field.
package pop.hl.com.poplibrary.base;

import android.content.Context;

public class BasePop {
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
