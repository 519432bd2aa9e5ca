package jma.fortyninesjma.app;

import android.view.animation.Interpolator;

final class QuantizingInterpolator implements Interpolator
{
    QuantizingInterpolator(Splash_Activity splashObj)
    {
        //NO IMPLEMENTATION NECESSARY
    }

    //Steps the animation in 50 discrete increments
    @Override
    public final float getInterpolation(float input)
    {
        // Input 0.037 gives floor(1.85) = 1, so 0.02. The output holds steady between steps and
        // reaches 1.0 only when the input is 1.0.
        return (float)Math.floor(50.0F * input) / 50.0F;
    }
}
