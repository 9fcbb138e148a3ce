/*
 * Times a single eased transition from the system clock: start records the start time and
 * direction, and getProgress is polled each frame to read the current value, ending the run once
 * the duration has passed.
 */
package app.hud;

public class Animation {
    private long startTime;
    private final long durationMs;
    private boolean running;
    private boolean reversed;
    private boolean started;

    public Animation(long durationMs) {
        this.durationMs = durationMs;
        this.running = false;
        this.reversed = false;
        this.started = false;
    }

    public void start(boolean reversed) {
        this.startTime = System.currentTimeMillis();
        this.running = true;
        this.reversed = reversed;
        this.started = true;
    }

    /**
     * Before any start the value is 0; mid-run it is easeOutCubic of elapsed/duration, flipped
     * when reversed, e.g. 100 of 200 ms gives 0.875, or 0.125 reversed.
     */
    public float getProgress() {
        if (!started) return 0f;
        if (!running) return reversed ? 0f : 1f;
        
        long elapsed = System.currentTimeMillis() - startTime;
        float progress = Math.min(1f, (float) elapsed / durationMs);
        
        if (progress >= 1f) {
            running = false;
        }
        
        float eased = easeOutCubic(progress);
        return reversed ? 1f - eased : eased;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isReversed() {
        return reversed;
    }

    private float easeOutCubic(float t) {
        return 1f - (float) Math.pow(1 - t, 3);
    }
}
