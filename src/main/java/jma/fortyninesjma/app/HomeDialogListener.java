package jma.fortyninesjma.app;

// the bookmaker list shown over FlatHome
final class HomeDialogListener extends BookieMapListener
{
    HomeDialogListener(FlatHome home)
    {
        super(home);
    }
}
