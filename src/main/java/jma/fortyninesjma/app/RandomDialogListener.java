package jma.fortyninesjma.app;

// the bookmaker list shown over RandomGenerator
final class RandomDialogListener extends BookieMapListener
{
    RandomDialogListener(RandomGenerator randomGenerator)
    {
        super(randomGenerator);
    }
}
