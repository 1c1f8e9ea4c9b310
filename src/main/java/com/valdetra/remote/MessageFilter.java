package com.valdetra.remote;

import java.util.BitSet;

public abstract class MessageFilter {

    // 序号集合
    BitSet codes;

    /**
     * 处理收到的消息
     * 
     * @param msg
     */
    public abstract void handle(ModuleMessage msg);

    /**
     * 根据序号判断是否能处理
     * 
     * @param code
     *            消息序号
     * @return 是否可以处理
     */
    public boolean accepts(int code) {
	    // A negative code makes BitSet.get throw IndexOutOfBoundsException.
	    return codes.get(code);
    }

}
