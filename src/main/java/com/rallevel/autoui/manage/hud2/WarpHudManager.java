/*
 * Drives a Bluetooth LE head-up display. It keeps the link up, reassembles framed replies from the
 * device, picks a protocol-specific command builder once the device reports its protocol version,
 * and forwards speed, turn, lane, traffic and route-progress updates through that builder.
 * Incoming bytes gather in one buffer under a static lock; each frame is a four-byte tag, a
 * four-byte length and a body, and the body is dispatched by opcode on a worker thread. Until a
 * builder exists, connection events and the six-second tick only queue an empty-payload CRC frame.
 * Disconnecting clears the builder, so the version reply must come again before any navigation
 * data is sent.
 */
package com.rallevel.autoui.manage.hud2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import app.warp.codec.ArrayUtil;
import app.warp.codec.BleByteUtil;
import app.warp.codec.ByteArrays;

import ble.client.BleClient;

import app.ble.client.CommandQueue;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.manage.navi.event.ChedaoListInfo;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.navi.event.DataEvent;
import com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo;
import com.rallevel.autoui.manage.navi.event.NavRouteInfo;
import com.rallevel.autoui.manage.navi.event.SizeInfo;
import com.rallevel.autoui.manage.navi.lane.ChedaoRect;
import com.rallevel.autoui.manage.hud.HudListener;
import com.rallevel.autoui.manage.hud.NavHud;
import com.rallevel.autoui.manage.navi.codec.DeviceProtocol;
import com.rallevel.autoui.manage.navi.codec.NaviCommandSender;
import com.rallevel.autoui.manage.navi.codec.NaviCommandSink;
import com.rallevel.autoui.manage.navi.codec.NaviTrafficStatus;
import com.rallevel.autoui.manage.navi.codec.NavSender;
import com.rallevel.autoui.manage.navi.codec.PacketEncoder;
import com.rallevel.autoui.manage.navi.codec.TrafficBarRenderer;
import com.rallevel.autoui.manage.obd.session.HexUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WarpHudManager extends NavHud {
  /**
   * Static, so one monitor serializes receiveBuffer handling for every instance across the worker
   * tasks that onBleData posts.
   */
  private static final byte[] LOCK = new byte[0];
  // 包头标识
  private final int cmdTag =
      ArrayUtil.toInt((byte) -91, (byte) 90, (byte) 55, (byte) -61);

  /**
   * True only while the latest route hint carried value 1; route, traffic, lane and road sends all
   * require it.
   */
  private boolean enabled;
  /**
   * Per-kind send timestamps for throttling: turn info every 2 s unless forced, lane icons every
   * 10 s, and the road bar every 15 s.
   */
  private long lastNaviSendTime = 0;
  private long lastCheDaoSendTime = 0;
  private long lastRoadSendTime = 0;

  /**
   * Holds partial frames between BLE callbacks and is only touched under LOCK. When it grows past
   * 256 bytes it is dropped before the next chunk is appended.
   */
  private byte[] receiveBuffer = new byte[0];

  private NavRouteInfo lastNaviInfo;
  /**
   * Null while disconnected and before a recognised version reply. It is read from event-bus,
   * timer and parser threads, and each sending path checks it first.
   */
  private NaviCommandSink warpBuilder;

    /**
     * One queue with capacity 8 that every builder is created over, so all outgoing packets share
     * it.
     */
    private final CommandQueue sender;

  /**
   * The device address is re-read from preferences each time the client asks for it, so a changed
   * address takes effect on the next connect.
   */
  private final BleClient bleConnection =
      new BleClient(AppEx.getInstance(), UUID.fromString("")) {

        @Override
        public String getAddress() {
          return PrefUtil.getString("SDATA_HUD_ADDRESS");
        }
      };

    /**
     * Registers the connection listener, then builds the command queue over the same connection.
     * The listener reads sender only when a callback runs.
     */
    public WarpHudManager(Context context, HudListener hudListener) {
    super(context, hudListener);

    bleConnection.setListener(
        new BleClient.Listener() {

          // Filters repeated state callbacks so only real transitions change the active flag or
          // the builder.
          private boolean lastState = false;

          @Override
          public void onStateChanged(boolean connected) {
            if (lastState != connected) {
              lastState = connected;
              setActive(connected);

              // On connect, the same empty CRC frame that the tick repeats is queued. On
              // disconnect, the builder is dropped so nothing is encoded until a new version reply
              // arrives.
              if (connected) {
                sender.enqueue(PacketEncoder.buildCrcFrame(new byte[] {}));
              } else {
                warpBuilder = null;
              }
            }
          }

          @Override
          public void onData(byte[] data) {
            WarpHudManager.this.onBleData(data);
          }
        });
      sender = new CommandQueue(bleConnection);
      sender.setCapacity(8);
  }



  /**
   * Latest speed event; its speed becomes the velocity field of route packets, and 0 is used until
   * one arrives.
   */
  private SpeedEvent navInfo;

  /**
   * Ignored while inactive. Otherwise it stores the event and, when a builder exists, passes the
   * speed cast to short as the sequence number, so speed 60 gives 60.
   */
  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public final void navEvent(SpeedEvent event) {
      if (!active) return;
      navInfo = event;
      if(warpBuilder != null){
          warpBuilder.setSequenceNo((short)event.speed);
      }
  }

  /**
   * Passing true skips the 2-second throttle. The type is 9 when the distance is over 1500;
   * otherwise it is count + 1, so distance 800 with count 2 gives type 3. The distance fills two
   * fields of the route packet.
   */
  private void sendNaviInfo(boolean f) {
    if (warpBuilder != null && enabled) {
      if (lastNaviInfo == null) {
        return;
      }
      if (f || System.currentTimeMillis() - lastNaviSendTime > 2_000) {
        lastNaviSendTime = System.currentTimeMillis();
        int type = lastNaviInfo.getDistance() > 1500 ? 9 : lastNaviInfo.getCount() + 1;
        String x = "navInfo:" + type;

        int navigationVelocity = 0;
        if (navInfo != null) {
          navigationVelocity = navInfo.speed;
        }

        warpBuilder.sendRouteInfo(
            type,
            lastNaviInfo.getDistance(),
            lastNaviInfo.getDescription(),
            lastNaviInfo.getDetail(),
            lastNaviInfo.getDistance(),
            lastNaviInfo.getTime(),
                navigationVelocity);
      }
    }
  }

  /**
   * Calls the parent run, disconnects through reset, then discards any commands still queued.
   */
  @Override
  public void run() {
    super.run();
      reset();
      sender.clear();
  }

  @Override
  public void reset() {
    bleConnection.disconnect();
  }

  /**
   * Pushes stored settings to the device, each only when its stored value falls in its own range.
   * The -1 defaults keep unset values out of range, so nothing is sent for them.
   */
  @Override
  public void refresh() {
    if (!active) {
      return;
    }
    try {
      int type;
      boolean t;
      if (warpBuilder != null) {
        type = PrefUtil.getInt("", -1);
        if (type >= 0 && type <= 15) {
          warpBuilder.sendModePacket(type);
        }
        type = PrefUtil.getInt("", -1);
        if (type >= 0 && type <= 10) {
          warpBuilder.sendModeSetting(type);
        }

        // Defaults to 0, so index 0 is sent when nothing was stored; case 0x16 of the reply parser
        // writes this key.
        type = PrefUtil.getInt("SDATA_HUD_DJ_BLE_ENGINE_INFO", 0);
        if (type >= 0 && type <= 5) {
          warpBuilder.sendIndexedPacket(type);
        }
        t = PrefUtil.getBoolean("", false);
        // Unlike the checks above, this one is sent every time, as 1 or 0.
        warpBuilder.sendIndexedInit(t ? 1 : 0);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Runs on each six-second event. Reconnection is attempted only after the app has run 7 s and
   * the car protocol link is up.
   */
  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(SixSecondEvent event) {

    if ((System.currentTimeMillis() - AppEx.getInstance().getStartTime() > 7000)
        && CarProtocolManager.getInstance().isConnected()) {
      bleConnection.maintainConnection();
    }
    if (active) {
      // With a builder, it sends the sequence packet and re-offers turn info under the 2 s
      // throttle. Without one, it keeps sending the empty CRC frame until the version reply picks
      // a builder.
      if (warpBuilder != null) {
        warpBuilder.sendSequencePacket();
        sendNaviInfo(false);

      } else {
        sender.enqueue(PacketEncoder.buildCrcFrame(new byte[] {}));
      }
    }
  }

  /**
   * Value 1 enables navigation output. Any other value disables it and, when a builder exists,
   * sends type 0xFF with empty texts and zero distance and time, still carrying the current speed.
   */
  @Override
  public void onNavRouteHint(CountHolder navStateInfo) {
    if (!navActive) {
      return;
    }
    enabled = navStateInfo.getValue() == 1;

    if (!enabled && warpBuilder != null) {
      int n = navInfo != null ? navInfo.speed : 0;
      warpBuilder.sendRouteInfo(0xFF, 0, "", "", 0, 0, n);
    }
  }

  /**
   * Parsing runs on a worker thread under LOCK. Each call handles at most one frame, and any later
   * frames left in the buffer wait for the next chunk.
   */
  public void onBleData(byte[] data) {
    ThreadManager.getInstance()
        .execute(
            () -> {
              synchronized (LOCK) {

                if (receiveBuffer.length > 256) {
                  receiveBuffer = new byte[0];
                }
                receiveBuffer = ByteArrays.concat(receiveBuffer, data);

                // Needs more than the 8-byte tag and length before scanning, so an exactly 8-byte
                // buffer waits for more data.
                if (receiveBuffer.length <= 8) {
                  return;
                }
                // 逐字节查找包头
                int tagPos = -1;
                int p = 0;
                // Slides one byte at a time until a window equals cmdTag, stopping where fewer
                // than 8 bytes remain.
                while (p + 8 <= receiveBuffer.length) {
                  if (cmdTag
                      == ArrayUtil.toInt(
                          receiveBuffer[p], receiveBuffer[p + 1],
                          receiveBuffer[p + 2], receiveBuffer[p + 3])) {
                    tagPos = p;
                    break;
                  }

                  if (receiveBuffer.length < p + 8) {
                    break;
                  }
                  p++;
                }

                // The length comes from the four bytes after the tag. A negative length drops the
                // whole buffer, and a body that has not fully arrived leaves the buffer untouched
                // until more data comes.
                if (tagPos >= 0) {
                  int size =
                      ArrayUtil.toInt(
                          receiveBuffer[tagPos + 4],
                          receiveBuffer[tagPos + 5],
                          receiveBuffer[tagPos + 6],
                          receiveBuffer[tagPos + 7]);
                  if (size < 0) {
                    receiveBuffer = new byte[0];
                  } else if (size <= receiveBuffer.length - tagPos - 8) {
                    // For example, with the tag at 2, a size of 10 and a 20-byte buffer, 10 <= 20
                    // - 2 - 8 holds, and bytes 10 to 19 become the body.
                    final byte[] body = new byte[size];
                    System.arraycopy(receiveBuffer, tagPos + 8, body, 0, size);

                    // The opcode is body[4], so bodies of 4 bytes or fewer are consumed without
                    // being dispatched.
                    if (size > 4) {

                      // Dispatch runs as a separate task outside LOCK, so the builder field may be
                      // replaced while the next chunk is already being parsed.
                      ThreadManager.getInstance()
                          .execute(
                              () -> {
                                int opcode = body[4] & 0xff;
                                switch (opcode) {
                                  // Needs 41 bytes: four 9-byte records starting at offset 5, each
                                  // holding a flag, a 4-byte left, a 2-byte top, a width and a
                                  // height. The decoded values only feed a local string.
                                  case 13:
                                    {
                                      String x = "" + HexUtil.bytesToHex(body);
                                      if (body.length < 5 + 4 * 9) {
                                        break;
                                      }
                                      for (int i = 0; i < 4; i++) {
                                        int pos = 5 + i * 9;
                                        byte imageFlag  = body[pos];
                                        int left = ArrayUtil.toInt(body[pos + 1], body[pos + 2],
                                                        body[pos + 3], body[pos + 4]);
                                        short top = BleByteUtil.toShort(body[pos + 5], body[pos + 6]);
                                        byte w = body[pos + 7];
                                        byte h = body[pos + 8];
                                        x= ""
                                                + imageFlag
                                                + ""
                                                + left
                                                + ""
                                                + top
                                                + ""
                                                + w;
                                      }
                                      break;
                                    }
                                  case 14:
                                    {
                                      // The text runs from offset 5 up to the last 8 bytes, so at
                                      // least 13 bytes are needed; a 30-byte body yields 17 text
                                      // bytes. It is decoded with the platform default charset.
                                      if (body.length - 13 >= 0) {
                                        byte[] subBytes = new byte[body.length - 13];
                                        System.arraycopy(
                                            body, 5, subBytes, 0, body.length - 8 - 5);

                                        String info = new String(subBytes);

                                        info = info.replaceAll(" ", "");
                                        info = info.replaceAll("", "");

                                        // 解析 PROTOCOL 版本号
                                        String protocolVersion = "";
                                        // Entries are comma-separated key:value pairs; only the
                                        // value of PROTOCOL is kept, and the last one wins if it
                                        // repeats.
                                        String[] ps = info.split(",");
                                        for (String s : ps) {
                                          String[] kv = s.split(":");
                                          if (kv.length >= 2) {
                                            if (kv[0].equals("PROTOCOL")) {
                                              protocolVersion = kv[1];
                                            }
                                          }
                                        }

                                        // 2.2.2 selects NavSender, and 2.2.0 or 2.2.1 select
                                        // DeviceProtocol. Any other version leaves the current
                                        // builder unchanged.
                                        if (MiscUtils.equalsSafe("2.2.2", protocolVersion)) {
                                          warpBuilder = new NavSender(sender);
                                        } else if (MiscUtils.equalsSafe("", protocolVersion)) {
                                          warpBuilder = new NaviCommandSender(sender);
                                        } else if (MiscUtils.equalsSafe("2.2.1", protocolVersion) ||
                                                MiscUtils.equalsSafe("2.2.0", protocolVersion)) {
                                          warpBuilder = new DeviceProtocol(sender);
                                        }

                                        String x = "" + info;
                                        x= "warpBuilder:" + warpBuilder;

                                        // A chosen builder first gets the timestamp and the stored
                                        // settings. Two seconds later the status, query and init
                                        // packets follow. The delayed task re-reads the field, so
                                        // a disconnect in between skips them.
                                        if (warpBuilder != null) {
                                          warpBuilder.sendTimestamp();
                                          refresh();

                                          ThreadManager.getInstance().schedule(() -> {
                                            NaviCommandSink builder = warpBuilder;
                                            if (builder != null) {
                                              builder.sendStatusQuery();
                                              builder.sendQueryPacket();
                                              builder.sendInitPacket();
                                            }
                                          }, 2000);  // 2000ms = 2s
                                        }
                                      }

                                      break;
                                    }
                                  // Needs 8 bytes: the sub-code is body[5] and its value body[7].
                                  // Only sub-codes 0x15 and 0x16 are persisted; the others are
                                  // only formatted.
                                  case 19:
                                  case 83:
                                    {
                                      String x = "" + HexUtil.bytesToHex(body);
                                      if (body.length < 8) {
                                        break;
                                      }
                                      switch (body[5] & 0xff) {
                                        case 0x24:
                                          x = "" + body[7];
                                          break;
                                        case 0x01:
                                          x = "" + body[7];
                                          break;
                                        case 0x13:
                                          x = "" + body[7];
                                          break;

                                        case 0x15:
                                          {
                                            // A value of 1 is stored as true, and anything else as
                                            // false.
                                            PrefUtil.putBoolean("", body[7] == 1);
                                            x = "" + body[7];
                                            break;
                                          }
                                        case 0x16:
                                          {
                                            // Stored as a signed byte; refresh sends it back only
                                            // when it lies in 0 to 5.
                                            PrefUtil.putInt("SDATA_HUD_DJ_BLE_ENGINE_INFO", body[7]);
                                            x = "" + body[7];
                                            break;
                                          }
                                        default:
                                          x= "" + body[5];
                                          break;
                                      }
                                      break;
                                    }
                                  // Opcodes 64, 86, 240 and 242 are consumed with no effect.
                                  case 64:
                                    {
                                      String x = "" + HexUtil.bytesToHex(body);
                                      break;
                                    }
                                  case 86:
                                  case 240:
                                  case 242:
                                    break;
                                  case 80:
                                    {
                                      if (body.length < 6) {
                                        break;
                                      }
                                      // body[5] is a signed byte, so values 0x80 to 0xFF are
                                      // stored as negative ints.
                                      PrefUtil.putInt("", body[5]);
                                      String x = "" + body[5] + "  WARP:" + HexUtil.bytesToHex(body);
                                      break;
                                    }
                                  case 81:
                                    {
                                      if (body.length < 6) {
                                        break;
                                      }
                                      // Same handling as opcode 80: it needs 6 bytes and stores
                                      // body[5] sign-extended.
                                      PrefUtil.putInt("", body[5]);
                                      String x = "" + body[5] + "  WARP:" + HexUtil.bytesToHex(body);
                                      break;
                                    }
                                  default:
                                    {
                                      String x = "" + opcode + "   " + HexUtil.bytesToHex(body);
                                      break;
                                    }
                                }
                              });
                    }

                    // After an exact fit the buffer empties. Otherwise only the bytes after the
                    // frame survive, so any junk before the tag is discarded with it.
                    if (receiveBuffer.length == tagPos + size + 8) {
                      // 正好全部取走
                      receiveBuffer = new byte[0];
                    } else if (receiveBuffer.length > tagPos + size + 8) {
                      int nl = receiveBuffer.length - size - 8 - tagPos;
                      byte[] nb = new byte[nl];
                      System.arraycopy(receiveBuffer, tagPos + size + 8, nb, 0, nl);
                      receiveBuffer = nb;
                    }
                  }
                } else {
                  // With no tag found, everything is discarded, including a tag that may have been
                  // split at the tail.
                  receiveBuffer = new byte[0];
                }
              }
            });
  }


  /**
   * Stores the hint for the tick to resend and forces an immediate send that bypasses the 2-second
   * throttle.
   */
  @Override
  public void onNavTurnHint(NavRouteInfo navTurnInfo) {
    if (!navActive) {
      return;
    }
    lastNaviInfo = navTurnInfo;
    sendNaviInfo(true);
  }

  /**
   * Needs a builder and enabled navigation but not navActive, and passes the parts in third,
   * first, second order.
   */
  @Override
  public void onTrafficState(SizeInfo trafficExitInfo) {
    if (warpBuilder != null && enabled) {
      warpBuilder.sendTimePacket(
          trafficExitInfo.getThird(),
          trafficExitInfo.getFirst(),
          trafficExitInfo.getSecond());
    }
  }

  /**
   * When lanes are present, their icons are rendered and sent at most once per 10 s. Otherwise a
   * null road image is sent on every tick without throttling.
   */
  @Override
  public void onNavTick(NavEventChedaoInfo info) {
    if (!navActive) {
      return;
    }
    if (warpBuilder != null && enabled) {
      String x = "PNavEventChedaoInfo:" + info;
      if (info.use && info.chedaos != null && info.chedaos.size() > 0) {
        if (System.currentTimeMillis() - lastCheDaoSendTime > 10_000) {
          lastCheDaoSendTime = System.currentTimeMillis();

          try {
            Bitmap bitmap = TrafficBarRenderer.renderTrafficIcons(info.chedaos);
            warpBuilder.sendRoadImageFlagged(0, 0, bitmap, false);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      } else {
        try {
          warpBuilder.sendRoadImage(0, 0, null);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

    /**
     * Throttled to once per 15 s. The timestamp is updated before the bar is built, so a failure
     * still waits out the interval.
     */
    @Override
    public void onNavHint(ChedaoListInfo roadSplitsInfo) {
        if (!navActive) return;
        if (warpBuilder == null
                || !enabled
                || System.currentTimeMillis() - lastRoadSendTime <= 15000) return;
        lastRoadSendTime = System.currentTimeMillis();

        // 生成红绿灯条
        List<NaviTrafficStatus> status = new ArrayList<>();

        int totalDistanceInDraw = 0;
        int realKmNowdrawHeight = 0;
        if (roadSplitsInfo.enabled && roadSplitsInfo.getChedaos() != null) {
            // Each rect's right becomes a segment length and its left the status. Left == 10 marks
            // the current segment, for example lengths 30 and 70 with the 70 marked give a zoom of
            // 0.7.
            for (ChedaoRect di : roadSplitsInfo.getChedaos()) {

                NaviTrafficStatus trafficStatus = new NaviTrafficStatus(di.right, di.left);

                status.add(trafficStatus);
                totalDistanceInDraw += di.right;
                if (di.left == 10) {
                    realKmNowdrawHeight = di.right;
                }
            }
        }

        warpBuilder.sendRoutePoints(
                status,
                composeBitmap(
                        createRoadBitmap(status),
                        // 在创建的图片上绘制上导航图标
                        BitmapFactory.decodeResource(
                                AppEx.getInstance().getResources(), R.drawable.ic_amap_dir),
                        1f * realKmNowdrawHeight / totalDistanceInDraw));
    }

    /**
     * Arrival hints are accepted and ignored.
     */
    @Override
    public void onNavArriveHint(DataEvent naviEtaInfo) {}

  /**
   * 根据车道线信息，生成一张图片，根据车道线颜色标识是否可通行 高度代表到下一个路口的距离占的比例
   */
  public Bitmap createRoadBitmap(List<NaviTrafficStatus> arrTrafficStatus) {
    // The 12x80 bitmap leaves 1 px above and below a 78 px drawing height.
    float allHeight = 78;
    int allLength = 0;
    for (int i = 0; i < arrTrafficStatus.size(); i++) {
      allLength += arrTrafficStatus.get(i).length;
    }

    Bitmap b = Bitmap.createBitmap(12, 80, Bitmap.Config.ARGB_8888);

    Canvas canvas = new Canvas(b);
    float starty = 1;
    for (int i = 0; i < arrTrafficStatus.size(); i++) {
      // Segments are taken from the end of the list and drawn top-down from y = 1, so the last
      // segment sits at the top.
      NaviTrafficStatus temStates = arrTrafficStatus.get(arrTrafficStatus.size() - 1 - i);
      // 车道占比
      float rate = 1f * temStates.length / allLength;
      // 根据比例算出车道占总长度的比例 导航条的最大高度 allHeight：78 如果占比太小，最少给1个像素
      float heightPer = rate * allHeight;
      // Shares below 1 px are raised to 1 px. With lengths 30 and 70, the 70 segment spans 1 to
      // 55.6, and the 30 segment spans 55.6 to 79, clipped to 78.
      if (heightPer < 1) {
        heightPer = 1;
      }
      float endy = starty + heightPer;

      if (heightPer < 1) continue;
      Paint paint = new Paint();
      paint.setStyle(Paint.Style.STROKE);
      // Statuses 0 to 4 pick a color. Any other status keeps the Paint default color.
      if (temStates.status == 0) {
        paint.setColor(Color.parseColor(""));
      } else if (temStates.status == 1) {
        paint.setColor(Color.parseColor(""));
      } else if (temStates.status == 2) {
        paint.setColor(Color.parseColor(""));
      } else if (temStates.status == 3) {
        paint.setColor(Color.parseColor(""));
      } else if (temStates.status == 4) {
        paint.setColor(Color.parseColor(""));
      }
      paint.setStrokeWidth((float) 8);

      // An 8 px stroke centred at x = 6 covers x = 2 to 10 of the 12 px width.
      canvas.drawLine(6,
              starty,
              6,
              (endy <= allHeight ? endy : allHeight),
              paint);
      starty = endy;
    }
    return b;
  }

  /**
   * 构造导航背景图，并添加上红绿灯图标
   */
  public Bitmap composeBitmap(Bitmap roadbm, Bitmap iconbm, float zoomRate) {
    // Layers a black background, the road bar and a solid line covering the bottom zoomRate of the
    // height. With h = 80 and zoom 0.7, m is 0.3 and the line runs from y = 24 to 80.
    int w = roadbm.getWidth();
    int h = roadbm.getHeight();
    int iconbmHeight = iconbm.getHeight();
    Bitmap newh = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(newh);

    // 颜色涂黑
    canvas.drawColor(Color.BLACK);

    // 绘制背景图
    canvas.drawBitmap(roadbm, 0, 0, null);

    // 绘制实心线
    Paint paint = new Paint();
    paint.setStyle(Paint.Style.STROKE);

    paint.setStrokeWidth((float) 8);
    paint.setColor(Color.parseColor(""));
    float m = 1 - zoomRate;
    canvas.drawLine(6, h * m, 6, h, paint);

    // 绘制圆弧
    Paint pItem = new Paint();
    pItem.setStyle(Paint.Style.STROKE);
    pItem.setColor(Color.BLACK);
    pItem.setStrokeWidth((float) 2);
    // Black 2 px half-circle arcs are drawn over the top end here and the bottom end below, both
    // 12 px wide.
    canvas.drawArc(new RectF(1, 0, 11, 11), 0, -180, false, pItem);

    Paint pIconbmTop = new Paint();
    pIconbmTop.setStyle(Paint.Style.STROKE);
    pIconbmTop.setColor(Color.BLACK);
    pIconbmTop.setStrokeWidth((float) 2);
    paint.setAntiAlias(true);
    canvas.drawArc(new RectF(1, h - w - 1, 11, h), 180, -180, false, pIconbmTop);

    // Uses the icon's own height for placement but scales it into a 12x12 box. A 40 px tall icon
    // with m = 0.3 is placed at y = 12.
    float y = (h - iconbmHeight) * m;
    canvas.drawBitmap(iconbm, null, new RectF(0, y, 12, y + 12), null);

    return newh;
  }
}
