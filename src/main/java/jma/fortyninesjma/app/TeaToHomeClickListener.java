/*
 * Click handler that returns from the tea results screen to FlatHome. FLAG_ACTIVITY_CLEAR_TOP
 * reuses an existing FlatHome and finishes the activities above it.
 */
package jma.fortyninesjma.app;

import android.content.Intent;
import android.view.View;

final class TeaToHomeClickListener implements View.OnClickListener {

    private FlatTeaBalls teaBalls;

    TeaToHomeClickListener(FlatTeaBalls flatTea) {
        teaBalls = flatTea;
    }

    @Override
    public void onClick(View v) {
        Intent showHome = new Intent(teaBalls, FlatHome.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        teaBalls.startActivity(showHome);
    }
}
