package jma.fortyninesjma.app;

import android.app.AlertDialog;
import android.view.View;

final class BookieDialogOpener implements View.OnClickListener
{
    private RandomGenerator generator;

    BookieDialogOpener(RandomGenerator generator)
    {
        this.generator = generator;
    }

    @Override
    public final void onClick(View view)
    {
        // The RandomGenerator activity is the dialog's Context, so the dialog is tied to that
        // activity's window.
        AlertDialog.Builder whichBookie = new AlertDialog.Builder(generator);
        whichBookie.setTitle("Where do you put your 49's on ?");
        // The position of the tapped which_bookies entry is passed to dialogListener as its "which"
        // argument.
        whichBookie.setItems(R.array.which_bookies, generator.dialogListener);
        AlertDialog alert = whichBookie.create();
        alert.show();
    }
}
