// Stand-in for dou361's AndroidMediaController (com.dou361.ijkplayer.widget): the platform
// MediaController, attached to an IjkVideoView.
package com.dou361.ijkplayer.widget;

import android.content.Context;
import android.widget.MediaController;

public class AndroidMediaController extends MediaController {

    public AndroidMediaController(Context context) {
        super(context);
    }
}
