/*
 * Binds the TaiyaUnitOption setting. apply stores the unit, then asks TyreManager to report if
 * enabled. When the car protocol is a NullConsole, it also queues two commands on ThreadManager.
 * values and value read TaiyaUnitOption's list and current unit.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.TaiyaUnitOption;
import com.rallevel.autoui.manage.console.impl.duduos.NullConsole;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.torlarex.fyt7862.base.rservice.warp.c2s.C2SCmd;
import com.torlarex.fyt7862.base.rservice.warp.carui.r.MCmd;

import java.util.List;

public class RestartOptions implements OptionsProvider<TaiyaUnitOption> {
   @Override
   public boolean apply(TaiyaUnitOption taiyaUnitOption) {
      TaiyaUnitOption.apply(taiyaUnitOption);
      TyreManager.getInstance().reportIfEnabled();
      // Notify the DuduOS console off the calling thread
      if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
         ThreadManager.getInstance().execute(() -> {
            ((NullConsole) CarProtocolManager.getInstance().getProtocol()).detach(new C2SCmd()
               .setCmd(26));
            ((NullConsole) CarProtocolManager.getInstance().getProtocol()).attach(new MCmd()
               .setCmd(105));
         });
      }
      return true;
   }

   @Override
   public List<TaiyaUnitOption> values() {
      return TaiyaUnitOption.listAll();
   }

   @Override
   public TaiyaUnitOption value() {
      return TaiyaUnitOption.getCurrent();
   }
}
