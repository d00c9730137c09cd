// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer), a video renderer no registry here serves: the
// player's callback type, which the app only clears.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
