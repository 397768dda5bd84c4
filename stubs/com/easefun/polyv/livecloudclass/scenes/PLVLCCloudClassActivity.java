// Stand-in for the live SDK's cloud-classroom screen (com.easefun.polyv.livecloudclass.scenes),
// as the app customised it: a plain Activity keeping the live logo; the player-state listener
// the screen registers is told the player is prepared once the screen starts (there is no
// live stream to decode here).
package com.easefun.polyv.livecloudclass.scenes;

import android.app.Activity;
import com.easefun.polyv.livecommon.module.modules.player.PLVPlayerState;

public class PLVLCCloudClassActivity extends Activity {

    public interface PlvPlayLiveOnListener {
        void status(PLVPlayerState state);
    }

    private PlvPlayLiveOnListener plvPlayLiveOnListener;
    private String liveLogo;

    public void setPlvPlayLiveOnListener(PlvPlayLiveOnListener listener) {
        this.plvPlayLiveOnListener = listener;
    }

    public void setLiveLogo(String logo) {
        this.liveLogo = logo;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (plvPlayLiveOnListener != null) {
            plvPlayLiveOnListener.status(PLVPlayerState.PREPARED);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (plvPlayLiveOnListener != null) {
            plvPlayLiveOnListener.status(PLVPlayerState.IDLE);
        }
    }
}
