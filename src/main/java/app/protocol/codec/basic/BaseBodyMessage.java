package app.protocol.codec.basic;

import app.warp.codec.BaseWarp2;
import lombok.NoArgsConstructor;

/**
 * Body 模块统一基类
 */
@NoArgsConstructor
public class BaseBodyMessage extends BaseWarp2{
}
