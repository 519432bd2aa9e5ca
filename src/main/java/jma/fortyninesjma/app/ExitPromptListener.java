package jma.fortyninesjma.app;

// the bookmaker list shown over FlatHome
final class ExitPromptListener extends BookieMapListener
{
    ExitPromptListener(FlatHome home)
    {
        super(home);
    }
}
