/*
 * Creates a MaterialDialog directly from its Builder's buildParam() result and a Context.
 */
package com.rennero.sellquick.atslibrary;

import android.content.Context;

public class EasyMaterialDialog extends MaterialDialog {

    public EasyMaterialDialog(MaterialDialog.Builder builder, Context context) {
        super(builder.buildParam(), context);
    }
}
