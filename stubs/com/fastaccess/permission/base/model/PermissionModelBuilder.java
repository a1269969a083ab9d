// Stand-in for PermissionHelper's PermissionModelBuilder (com.fastaccess:permission, not served
// here): the fluent builder PermissionsActivity uses for each intro page.
package com.fastaccess.permission.base.model;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionModelBuilder {
    private final Context context;
    private String permissionName;
    private String title;
    private String message;
    private String explanationMessage;
    private int layoutColor;
    private int imageResourceId;
    private boolean canSkip;

    private PermissionModelBuilder(Context context) {
        this.context = context;
    }

    public static PermissionModelBuilder withContext(Context context) {
        return new PermissionModelBuilder(context);
    }

    public PermissionModelBuilder withPermissionName(String permissionName) {
        this.permissionName = permissionName;
        return this;
    }

    public PermissionModelBuilder withTitle(String title) {
        this.title = title;
        return this;
    }

    public PermissionModelBuilder withMessage(String message) {
        this.message = message;
        return this;
    }

    public PermissionModelBuilder withExplanationMessage(String explanationMessage) {
        this.explanationMessage = explanationMessage;
        return this;
    }

    public PermissionModelBuilder withLayoutColorRes(int colorRes) {
        this.layoutColor = ContextCompat.getColor(context, colorRes);
        return this;
    }

    public PermissionModelBuilder withImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
        return this;
    }

    public PermissionModelBuilder withCanSkip(boolean canSkip) {
        this.canSkip = canSkip;
        return this;
    }

    public PermissionModel build() {
        if (permissionName == null) {
            throw new IllegalStateException("withPermissionName was not called");
        }
        return new PermissionModel(permissionName, title, message, explanationMessage,
                layoutColor, imageResourceId, canSkip);
    }
}
