package unnamed;

import android.view.animation.Interpolator;

public abstract class Tween {
    public final Interpolator interpolator;
    public final int id;
    public final short duration;
    public float progress;
    /**
     * Initializes a new instance of the Tween.
     *
     * @param id an identifier of the animation
     * @param ip the interpolator to apply to the progress, may be null
     * @param l  the duration of the animation, stored as a short
     */
    public Tween(int id,Interpolator ip,long l) {
        this.id = id;
        this.interpolator = ip;
        // The cast keeps only the low 16 bits, so durations above 32767 wrap, e.g. 40000 becomes
        // -25536.
        this.duration = (short) l;
    }
    /**
     * Gets the ID of the animation.
     */
    public int getId() {
        return this.id;
    }

    /**
     * Gets the progress with the interpolator applied, if there is one.
     */
    public float getInterpolatedProgress() {
        // Without an interpolator the raw progress is returned unchanged.
        float progress = this.progress;
        Interpolator interpolator = this.interpolator;
        return interpolator != null?interpolator.getInterpolation(progress):progress;
    }
    
    /**
     * Sets the animation progress.
     */
    public void setProgress(float value) {
        this.progress = value;
    }
    /**
     * Gets the weight of the animation
     */
    public float getWeight() {
        return 1.0f;
    }

    public long getDuration(){
        return this.duration;
    }
}
