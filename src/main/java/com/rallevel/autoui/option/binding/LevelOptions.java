/*
 * Maps one key, fixed by the constructor's skey, to a KeyMapper action. apply returns whatever
 * KeyMapper.setMapping returns, so a failed save can report false. The other providers here that
 * implement apply always return true.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.manage.byd.command.KeyMapper;

import java.util.List;

public class LevelOptions implements OptionsProvider<KeyMapper> {
   private final int skey;

   public LevelOptions(int skey) {
      this.skey = skey;
   }

   @Override
   public boolean apply(KeyMapper keyMapper) {
      return KeyMapper.setMapping(skey, keyMapper.getValue());
   }

   @Override
   public List<KeyMapper> values() {
      return KeyMapper.all();
   }

   @Override
   public KeyMapper value() {
      // Reads the stored integer for skey and turns it back into a KeyMapper. apply stores
      // getValue(), so both sides round-trip through the same number.
      return KeyMapper.fromValue(KeyMapper.getMapping(skey));
   }
}
