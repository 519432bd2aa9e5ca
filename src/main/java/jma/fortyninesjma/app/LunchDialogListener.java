package jma.fortyninesjma.app;

// the bookmaker list shown over FlatLunchBalls
final class LunchDialogListener extends BookieMapListener
{
    LunchDialogListener(FlatLunchBalls lunchBalls)
    {
        super(lunchBalls);
    }
}
