package jma.fortyninesjma.app;

// the bookmaker list shown over FlatTeaBalls
final class TeaDialogListener extends BookieMapListener
{
    TeaDialogListener(FlatTeaBalls teaBalls)
    {
        super(teaBalls);
    }
}
