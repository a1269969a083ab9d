// Stand-in for PermissionHelper's PermissionModel (com.fastaccess:permission, not served here):
// what one intro page of BasePermissionActivity shows and asks for.
package com.fastaccess.permission.base.model;

public class PermissionModel {
    private final String permissionName;
    private final String title;
    private final String message;
    private final String explanationMessage;
    private final int layoutColor;
    private final int imageResourceId;
    private final boolean canSkip;

    PermissionModel(String permissionName, String title, String message, String explanationMessage,
                    int layoutColor, int imageResourceId, boolean canSkip) {
        this.permissionName = permissionName;
        this.title = title;
        this.message = message;
        this.explanationMessage = explanationMessage;
        this.layoutColor = layoutColor;
        this.imageResourceId = imageResourceId;
        this.canSkip = canSkip;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getExplanationMessage() {
        return explanationMessage;
    }

    /** The page's background colour (a colour value, resolved from the resource when built). */
    public int getLayoutColor() {
        return layoutColor;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public boolean isCanSkip() {
        return canSkip;
    }
}
