// Stand-in for the DefenseCrash library's handler interface (com.android.tony.defenselib), written
// from this app's callers: MyApplication implements it (nothing here installs a crash handler).
package com.android.tony.defenselib.handler;

public interface IExceptionHandler {
    void onCaughtException(Thread thread, Throwable throwable, boolean isSafeMode);

    void onEnterSafeMode();

    void onMayBeBlackScreen(Throwable throwable);
}
