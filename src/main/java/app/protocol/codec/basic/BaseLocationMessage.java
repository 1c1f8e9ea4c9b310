package app.protocol.codec.basic;

import app.warp.codec.BaseWarp2;
import lombok.NoArgsConstructor;

/**
 * Location 模块统一基类
 */
@NoArgsConstructor
public class BaseLocationMessage extends BaseWarp2{
    // CMD 102
}
