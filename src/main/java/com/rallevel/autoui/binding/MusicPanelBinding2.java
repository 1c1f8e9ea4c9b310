/*
 * Binds the children of a panel layout rooted in a FrameLayout to final typed fields. These cover
 * the control buttons, two cover images, title, singer and time texts, two list groups and two
 * musicLrc groups with their empty states, a selection list and a progress bar. The inflate
 * overloads produce the view tree and pass its root to bind. bind finds each of the 46 required
 * children by resource id and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException carrying the name of the first missing view. Only references are gathered;
 * no listeners, adapters or content are set.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.ui.activity.launcher.minimalism.item.music.MusicLrcView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimItemBgView;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinProgressBar;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

/**
 * The private constructor means every instance passed bind's checks, so each public field refers
 * to a view present in the inflated tree.
 */
public final class MusicPanelBinding2 implements ViewBinding {
  /**
   * Returned by getRoot as the concrete FrameLayout type; bind casts the passed root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SkinImageView btnList;

  @NonNull
  public final SkinImageView btnLrc;

  @NonNull
  public final SkinImageView btnNext;

  @NonNull
  public final SkinImageView btnPlay;

  @NonNull
  public final SkinImageView btnPrev;

  @NonNull
  public final SkinImageView btnXh;

  @NonNull
  public final SkinCustomImageView musicCover1;

  @NonNull
  public final SkinCustomImageView musicCover2;

  @NonNull
  public final ImageView selectMusicIcon;

  @NonNull
  public final SkinTextView selectMusicName;

  @NonNull
  public final LinearLayout topMenu;

  /**
   * Looked up under the id name tvCur, so a failure for this field mentions tvCur, not
   * currentTime.
   */
  @NonNull
  public final SkinTextView currentTime;

  @NonNull
  public final SkinTextView singer1;

  @NonNull
  public final SkinTextView singer2;

  @NonNull
  public final SkinTextView title1;

  @NonNull
  public final SkinTextView title2;

  @NonNull
  public final SkinTextView totalTime;

  /**
   * Declared as MinimItemBgView, so the view with this id must be that type or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MinimItemBgView background;

  @NonNull
  public final FrameLayout button1;

  @NonNull
  public final LinearLayout button2;

  @NonNull
  public final SkinImageView front;

  @NonNull
  public final FrameLayout layout1Cover;

  @NonNull
  public final LinearLayout layout1Info;

  @NonNull
  public final FrameLayout layout2Info;

  @NonNull
  public final FrameLayout layout2Other;

  @NonNull
  public final FrameLayout musicList;

  @NonNull
  public final FrameLayout musicList2;

  @NonNull
  public final RecyclerView musicList2Rv;

  @NonNull
  public final LinearLayout musicList2RvEmpty;

  @NonNull
  public final SkinTextView musicList2RvEmptyTitle;

  @NonNull
  public final SkinTextView musicList2Title;

  @NonNull
  public final RecyclerView musicListRv;

  @NonNull
  public final LinearLayout musicListRvEmpty;

  @NonNull
  public final SkinTextView musicListRvEmptyTitle;

  @NonNull
  public final FrameLayout musicLrc;

  @NonNull
  public final FrameLayout musicLrc2;

  @NonNull
  public final LinearLayout musicLrc2Empty;

  @NonNull
  public final MusicLrcView musicLrc2Mlv;

  @NonNull
  public final FrameLayout musicLrc2Root;

  @NonNull
  public final LinearLayout musicLrcEmpty;

  @NonNull
  public final MusicLrcView musicLrcMlv;

  @NonNull
  public final FrameLayout musicSelect;

  @NonNull
  public final RecyclerView musicSelectList;

  @NonNull
  public final SkinProgressBar progress;

  @NonNull
  public final FrameLayout right;

  @NonNull
  public final LinearLayout time;

  /**
   * Many neighbouring parameters share a type, for example the run of SkinTextView values from
   * currentTime to totalTime. Swapping two of them in bind's call would still compile but bind the
   * wrong views, so this order must match that call.
   */
  private MusicPanelBinding2(@NonNull FrameLayout rootView, @NonNull SkinImageView btnList,
      @NonNull SkinImageView btnLrc, @NonNull SkinImageView btnNext, @NonNull SkinImageView btnPlay,
      @NonNull SkinImageView btnPrev, @NonNull SkinImageView btnXh,
      @NonNull SkinCustomImageView musicCover1, @NonNull SkinCustomImageView musicCover2,
      @NonNull ImageView selectMusicIcon, @NonNull SkinTextView selectMusicName,
      @NonNull LinearLayout topMenu, @NonNull SkinTextView currentTime,
      @NonNull SkinTextView singer1, @NonNull SkinTextView singer2, @NonNull SkinTextView title1,
      @NonNull SkinTextView title2, @NonNull SkinTextView totalTime,
      @NonNull MinimItemBgView background, @NonNull FrameLayout button1,
      @NonNull LinearLayout button2, @NonNull SkinImageView front,
      @NonNull FrameLayout layout1Cover, @NonNull LinearLayout layout1Info,
      @NonNull FrameLayout layout2Info, @NonNull FrameLayout layout2Other,
      @NonNull FrameLayout musicList, @NonNull FrameLayout musicList2,
      @NonNull RecyclerView musicList2Rv, @NonNull LinearLayout musicList2RvEmpty,
      @NonNull SkinTextView musicList2RvEmptyTitle, @NonNull SkinTextView musicList2Title,
      @NonNull RecyclerView musicListRv, @NonNull LinearLayout musicListRvEmpty,
      @NonNull SkinTextView musicListRvEmptyTitle, @NonNull FrameLayout musicLrc,
      @NonNull FrameLayout musicLrc2, @NonNull LinearLayout musicLrc2Empty,
      @NonNull MusicLrcView musicLrc2Mlv, @NonNull FrameLayout musicLrc2Root,
      @NonNull LinearLayout musicLrcEmpty, @NonNull MusicLrcView musicLrcMlv,
      @NonNull FrameLayout musicSelect, @NonNull RecyclerView musicSelectList,
      @NonNull SkinProgressBar progress, @NonNull FrameLayout right, @NonNull LinearLayout time) {
    this.rootView = rootView;
    this.btnList = btnList;
    this.btnLrc = btnLrc;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrev = btnPrev;
    this.btnXh = btnXh;
    this.musicCover1 = musicCover1;
    this.musicCover2 = musicCover2;
    this.selectMusicIcon = selectMusicIcon;
    this.selectMusicName = selectMusicName;
    this.topMenu = topMenu;
    this.currentTime = currentTime;
    this.singer1 = singer1;
    this.singer2 = singer2;
    this.title1 = title1;
    this.title2 = title2;
    this.totalTime = totalTime;
    this.background = background;
    this.button1 = button1;
    this.button2 = button2;
    this.front = front;
    this.layout1Cover = layout1Cover;
    this.layout1Info = layout1Info;
    this.layout2Info = layout2Info;
    this.layout2Other = layout2Other;
    this.musicList = musicList;
    this.musicList2 = musicList2;
    this.musicList2Rv = musicList2Rv;
    this.musicList2RvEmpty = musicList2RvEmpty;
    this.musicList2RvEmptyTitle = musicList2RvEmptyTitle;
    this.musicList2Title = musicList2Title;
    this.musicListRv = musicListRv;
    this.musicListRvEmpty = musicListRvEmpty;
    this.musicListRvEmptyTitle = musicListRvEmptyTitle;
    this.musicLrc = musicLrc;
    this.musicLrc2 = musicLrc2;
    this.musicLrc2Empty = musicLrc2Empty;
    this.musicLrc2Mlv = musicLrc2Mlv;
    this.musicLrc2Root = musicLrc2Root;
    this.musicLrcEmpty = musicLrcEmpty;
    this.musicLrcMlv = musicLrcMlv;
    this.musicSelect = musicSelect;
    this.musicSelectList = musicSelectList;
    this.progress = progress;
    this.right = right;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout parameters declared on the root in the layout file are not applied, and
   * the caller must add the returned root to a container.
   */
  @NonNull
  public static MusicPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns this panel's own root, which bind
    // needs. A given parent still supplies the root's layout parameters, and attaching happens
    // below.
    View root = inflater.inflate(2131493821, parent, false);
    // The root is added before bind, so if a child is missing, it stays attached to parent even
    // though bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPanelBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id name.
    String id;
    // Any failed lookup breaks out of this block to the throw at the end, with id naming the view
    // just tried. The return at the bottom of the block runs only if all lookups succeed.
    missingId: {
      // The names written to id follow the layout id names, not the field names: a missing btnList
      // is reported as ivBtnList. Search error messages by these strings rather than by field.
      id = "ivBtnList";
      // findViewById searches rootView and all its descendants and returns null when none has this
      // id. A view of a different type under the id makes the assignment throw ClassCastException
      // instead.
      SkinImageView btnList = rootView.findViewById(2131296846);
      if (btnList == null) {
        break missingId;
      }

      id = "ivBtnLrc";
      SkinImageView btnLrc = rootView.findViewById(2131296847);
      if (btnLrc == null) {
        break missingId;
      }

      id = "ivBtnNext";
      SkinImageView btnNext = rootView.findViewById(2131296848);
      if (btnNext == null) {
        break missingId;
      }

      id = "ivBtnPlay";
      SkinImageView btnPlay = rootView.findViewById(2131296849);
      if (btnPlay == null) {
        break missingId;
      }

      id = "ivBtnPrev";
      SkinImageView btnPrev = rootView.findViewById(2131296850);
      if (btnPrev == null) {
        break missingId;
      }

      id = "ivBtnXh";
      SkinImageView btnXh = rootView.findViewById(2131296851);
      if (btnXh == null) {
        break missingId;
      }

      // Both cover images must be present; a layout holding only one fails at whichever is absent.
      id = "ivMusicCover1";
      SkinCustomImageView musicCover1 = rootView.findViewById(2131296950);
      if (musicCover1 == null) {
        break missingId;
      }

      id = "ivMusicCover2";
      SkinCustomImageView musicCover2 = rootView.findViewById(2131296951);
      if (musicCover2 == null) {
        break missingId;
      }

      // Declared as a plain ImageView, so any ImageView subclass carrying this id is accepted.
      id = "ivSelectMusicIcon";
      ImageView selectMusicIcon = rootView.findViewById(2131297003);
      if (selectMusicIcon == null) {
        break missingId;
      }

      id = "ivSelectMusicName";
      SkinTextView selectMusicName = rootView.findViewById(2131297004);
      if (selectMusicName == null) {
        break missingId;
      }

      id = "topMenu";
      LinearLayout topMenu = rootView.findViewById(2131298266);
      if (topMenu == null) {
        break missingId;
      }

      // The field is named currentTime but the reported name is tvCur; likewise singer1 and
      // singer2 below are reported as tvSonger1 and tvSonger2.
      id = "tvCur";
      SkinTextView currentTime = rootView.findViewById(2131298353);
      if (currentTime == null) {
        break missingId;
      }

      id = "tvSonger1";
      SkinTextView singer1 = rootView.findViewById(2131298592);
      if (singer1 == null) {
        break missingId;
      }

      id = "tvSonger2";
      SkinTextView singer2 = rootView.findViewById(2131298593);
      if (singer2 == null) {
        break missingId;
      }

      id = "tvTitle1";
      SkinTextView title1 = rootView.findViewById(2131298621);
      if (title1 == null) {
        break missingId;
      }

      id = "tvTitle2";
      SkinTextView title2 = rootView.findViewById(2131298622);
      if (title2 == null) {
        break missingId;
      }

      id = "tvTotal";
      SkinTextView totalTime = rootView.findViewById(2131298624);
      if (totalTime == null) {
        break missingId;
      }

      // Field names drop the v prefix of their id names from here on, such as background for
      // vBackground.
      id = "vBackground";
      MinimItemBgView background = rootView.findViewById(2131298718);
      if (background == null) {
        break missingId;
      }

      id = "vButton1";
      FrameLayout button1 = rootView.findViewById(2131298755);
      if (button1 == null) {
        break missingId;
      }

      id = "vButton2";
      LinearLayout button2 = rootView.findViewById(2131298756);
      if (button2 == null) {
        break missingId;
      }

      id = "vFront";
      SkinImageView front = rootView.findViewById(2131298849);
      if (front == null) {
        break missingId;
      }

      id = "vLayout1Cover";
      FrameLayout layout1Cover = rootView.findViewById(2131298881);
      if (layout1Cover == null) {
        break missingId;
      }

      id = "vLayout1Info";
      LinearLayout layout1Info = rootView.findViewById(2131298882);
      if (layout1Info == null) {
        break missingId;
      }

      id = "vLayout2Info";
      FrameLayout layout2Info = rootView.findViewById(2131298884);
      if (layout2Info == null) {
        break missingId;
      }

      id = "vLayout2Other";
      FrameLayout layout2Other = rootView.findViewById(2131298885);
      if (layout2Other == null) {
        break missingId;
      }

      // The first list group runs from musicList through musicListRvEmptyTitle and the second from
      // musicList2 through musicList2Title. Both groups are required, so a layout variant carrying
      // only one of them fails here.
      id = "vMusicList";
      FrameLayout musicList = rootView.findViewById(2131298938);
      if (musicList == null) {
        break missingId;
      }

      id = "vMusicList2";
      FrameLayout musicList2 = rootView.findViewById(2131298939);
      if (musicList2 == null) {
        break missingId;
      }

      // RecyclerView lookups only fetch the view; no adapter or layout manager is set, so callers
      // must attach them before these lists show items.
      id = "vMusicList2Rv";
      RecyclerView musicList2Rv = rootView.findViewById(2131298940);
      if (musicList2Rv == null) {
        break missingId;
      }

      id = "vMusicList2RvEmpty";
      LinearLayout musicList2RvEmpty = rootView.findViewById(2131298941);
      if (musicList2RvEmpty == null) {
        break missingId;
      }

      id = "vMusicList2RvEmptyTitle";
      SkinTextView musicList2RvEmptyTitle = rootView.findViewById(2131298942);
      if (musicList2RvEmptyTitle == null) {
        break missingId;
      }

      id = "vMusicList2Title";
      SkinTextView musicList2Title = rootView.findViewById(2131298943);
      if (musicList2Title == null) {
        break missingId;
      }

      id = "vMusicListRv";
      RecyclerView musicListRv = rootView.findViewById(2131298944);
      if (musicListRv == null) {
        break missingId;
      }

      id = "vMusicListRvEmpty";
      LinearLayout musicListRvEmpty = rootView.findViewById(2131298945);
      if (musicListRvEmpty == null) {
        break missingId;
      }

      id = "vMusicListRvEmptyTitle";
      SkinTextView musicListRvEmptyTitle = rootView.findViewById(2131298946);
      if (musicListRvEmptyTitle == null) {
        break missingId;
      }

      // The musicLrc and musicLrc2 groups each include a container, an empty-state layout and a
      // MusicLrcView, and all of them are required.
      id = "vMusicLrc";
      FrameLayout musicLrc = rootView.findViewById(2131298947);
      if (musicLrc == null) {
        break missingId;
      }

      id = "vMusicLrc2";
      FrameLayout musicLrc2 = rootView.findViewById(2131298948);
      if (musicLrc2 == null) {
        break missingId;
      }

      id = "vMusicLrc2Empty";
      LinearLayout musicLrc2Empty = rootView.findViewById(2131298949);
      if (musicLrc2Empty == null) {
        break missingId;
      }

      id = "vMusicLrc2Mlv";
      MusicLrcView musicLrc2Mlv = rootView.findViewById(2131298950);
      if (musicLrc2Mlv == null) {
        break missingId;
      }

      id = "vMusicLrc2Root";
      FrameLayout musicLrc2Root = rootView.findViewById(2131298951);
      if (musicLrc2Root == null) {
        break missingId;
      }

      id = "vMusicLrcEmpty";
      LinearLayout musicLrcEmpty = rootView.findViewById(2131298952);
      if (musicLrcEmpty == null) {
        break missingId;
      }

      id = "vMusicLrcMlv";
      MusicLrcView musicLrcMlv = rootView.findViewById(2131298954);
      if (musicLrcMlv == null) {
        break missingId;
      }

      id = "vMusicSelect";
      FrameLayout musicSelect = rootView.findViewById(2131298955);
      if (musicSelect == null) {
        break missingId;
      }

      id = "vMusicSelectList";
      RecyclerView musicSelectList = rootView.findViewById(2131298956);
      if (musicSelectList == null) {
        break missingId;
      }

      // Declared as SkinProgressBar; a view of another type under this id fails the assignment.
      id = "vProgress";
      SkinProgressBar progress = rootView.findViewById(2131298999);
      if (progress == null) {
        break missingId;
      }

      id = "vRight";
      FrameLayout right = rootView.findViewById(2131299013);
      if (right == null) {
        break missingId;
      }

      id = "vTime";
      LinearLayout time = rootView.findViewById(2131299059);
      if (time == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all 46 child
      // lookups have passed. The argument order must match the constructor's parameters one for
      // one.
      return new MusicPanelBinding2((FrameLayout) rootView, btnList, btnLrc, btnNext, btnPlay,
          btnPrev, btnXh, musicCover1, musicCover2, selectMusicIcon, selectMusicName, topMenu,
          currentTime, singer1, singer2, title1, title2, totalTime, background, button1, button2,
          front, layout1Cover, layout1Info, layout2Info, layout2Other, musicList, musicList2,
          musicList2Rv, musicList2RvEmpty, musicList2RvEmptyTitle, musicList2Title, musicListRv,
          musicListRvEmpty, musicListRvEmptyTitle, musicLrc, musicLrc2, musicLrc2Empty,
          musicLrc2Mlv, musicLrc2Root, musicLrcEmpty, musicLrcMlv, musicSelect, musicSelectList,
          progress, right, time);
    }
    // Reached only through a break, so id is always the name of the first missing view; for
    // example, a missing vTime yields "Missing required view with ID: vTime".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
