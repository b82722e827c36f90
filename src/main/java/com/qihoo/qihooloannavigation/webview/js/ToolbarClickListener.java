/*
 * Handles clicks on the toolbar items that a SetHeaderTask sets up. Each listener keeps an index
 * and an owner. On click it casts the owner to SetHeaderTask and passes that task's left or right
 * callback string to the web interface's openUrl, with an empty second argument.
 */
package com.qihoo.qihooloannavigation.webview.js;

import android.view.View;

/**
 * Click handler for the toolbar items configured by setHeader. Indices 0 to 2 belong to the left side
 * and use the left callback, 3 to 5 belong to the right side and use the right callback.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int index;
    /**
     * onClick casts this to SetHeaderTask for every valid index, so any other owner fails with
     * ClassCastException on click.
     */
    public final Object owner;

    public ToolbarClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        // Index 4 passes the first three tests and matches the fourth, so it opens rightCallback.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (!(index == 3 || index == 4)) {
                        if (index != 5) {
                            // Any index outside 0 to 5 reaches here, which throws
                            // NullPointerException.
                            throw null;
                        }
                        ((CommonJsInterfaceImpl.SetHeaderTask) this.owner).jsInterface.webInterface()
                                .openUrl(((CommonJsInterfaceImpl.SetHeaderTask) this.owner).rightCallback, "");
                        return;
                    }
                    ((CommonJsInterfaceImpl.SetHeaderTask) this.owner).jsInterface.webInterface()
                            .openUrl(((CommonJsInterfaceImpl.SetHeaderTask) this.owner).rightCallback, "");
                    return;
                }
                ((CommonJsInterfaceImpl.SetHeaderTask) this.owner).jsInterface.webInterface()
                        .openUrl(((CommonJsInterfaceImpl.SetHeaderTask) this.owner).leftCallback, "");
                return;
            }
            ((CommonJsInterfaceImpl.SetHeaderTask) this.owner).jsInterface.webInterface()
                    .openUrl(((CommonJsInterfaceImpl.SetHeaderTask) this.owner).leftCallback, "");
            return;
        }
        ((CommonJsInterfaceImpl.SetHeaderTask) this.owner).jsInterface.webInterface()
                .openUrl(((CommonJsInterfaceImpl.SetHeaderTask) this.owner).leftCallback, "");
    }
}
