/*
 * Constructing the client runs SdkBootstrap.init with the given context and keeps the handler.
 */
package cn.zenrevik.lanvato;

import android.content.Context;
import android.os.Handler;

import cn.zenrevik.lanvato.m.SdkConfig;
import cn.zenrevik.lanvato.m.SdkLifecycle;

public final class SdkClient implements SdkLifecycle {
	
	public SdkClient(Context context, Handler handler, SdkConfig config, String appKey) {
		SdkBootstrap.init(context);
		this.handler = handler;
	}

	@Override
	public final void release(Context context) {
		
	}
	
	private Handler handler;

}
