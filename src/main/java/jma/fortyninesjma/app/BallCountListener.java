/*
 * Dialog listener that turns the tapped list position into the number of random balls
 * RandomGenerator should produce.
 */
package jma.fortyninesjma.app;

import android.content.DialogInterface;

final class BallCountListener implements DialogInterface.OnClickListener
{
    private RandomGenerator rgInst;

    BallCountListener(RandomGenerator rgInst)
    {
        this.rgInst = rgInst;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The count is the position plus three, so which 2 asks for 5 balls; any position outside
        // 0 to 3, including negative button codes, does nothing.
        switch(which)
        {
            case 0:
                rgInst.generateRandomBalls(3);
                break;
            case 1:
                rgInst.generateRandomBalls(4);
                break;
            case 2:
                rgInst.generateRandomBalls(5);
                break;
            case 3:
                rgInst.generateRandomBalls(6);
                break;
        }
    }
}
