/*
 * Tracks time since the last reported activity as a static wall-clock timestamp; isIdle reports
 * true once 60,000 ms have passed since the last reset.
 */
package hero.sleepy_screens.client;

/**
 * Simple client-only idle timer.
 */
public final class IdleTimer {

    // 1 minute
    private static final long TIMEOUT_MS = 60_000L;

    /**
     * Set at class load, so time before the first reset counts too.
     */
    private static long lastActivity = System.currentTimeMillis();

    private IdleTimer() {}

    public static void reset() {
        lastActivity = System.currentTimeMillis();
    }

    public static boolean isIdle() {
        return System.currentTimeMillis() - lastActivity >= TIMEOUT_MS;
    }

    public static long getIdleTime() {
        return System.currentTimeMillis() - lastActivity;
    }
}
