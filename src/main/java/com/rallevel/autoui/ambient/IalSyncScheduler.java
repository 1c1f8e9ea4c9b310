/*
 * Drives the ambient lamp from (brightness, color) pairs on a task that repeats every 800 ms. A
 * one-shot sequence set by loadSequence plays first, one pair per tick. When the sequence ends,
 * the last info pair shown before it is restored once. After that the info list cycles, and a
 * ListProcessor may rebuild it at each wrap. The loaders and the tick all hold lock, and applyPair
 * sends only what changed since the last pair.
 */
package com.rallevel.autoui.ambient;

import android.annotation.SuppressLint;
import android.util.Pair;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.BydConsoleService;
import com.rallevel.autoui.manage.byd.command.ForwardStateHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

public class IalSyncScheduler {

    /**
     * Guards the lists, their indexes, seqActive and pendingPair between the loaders and the tick;
     * listLock guards only listProcessor.
     */
    private final byte[] lock = new byte[0];
    private final byte[] listLock = new byte[0];
    private int seqIndex =0;
    private int infoIndex =0;
    private ListProcessor listProcessor;
    /**
     * Last pair applied, compared in applyPair to skip repeats; both start at -1.
     */
    private int lastBri=-1;
    private int lastColor=-1;
    /**
     * Info pair shown most recently, replayed once after a sequence ends; null means there is
     * nothing to restore.
     */
    private Pair<Integer,Integer> pendingPair=null;
    private boolean seqActive=false;



    private static class Holder {
        @SuppressLint("StaticFieldLeak")
        private static final IalSyncScheduler instance= new IalSyncScheduler();
    }

    public static IalSyncScheduler getInstance(){
        return Holder.instance;
    }

    private ScheduledFuture<?> syncTask;
    private final List<Pair<Integer,Integer>> infoList = Collections.synchronizedList(new ArrayList<>());
    private final List<Pair<Integer,Integer>> seqList = Collections.synchronizedList(new ArrayList<>());

    public void loadSequence(List<Pair<Integer,Integer>> list){
        ThreadManager.getInstance().execute(()->{
            synchronized (lock){
                seqList.clear();
                seqList.addAll(list);
                // An empty list only clears the old sequence; seqActive and seqIndex keep their
                // values.
                if(seqList.size()>0){
                    seqActive=true;
                    seqIndex=0;
                }
            }
        });
    }

    private IalSyncScheduler(){}

    // Every 800 ms: play the one-shot sequence first, then restore the pending pair, then cycle the info list
    public void startSync(){
        stopSync();

        syncTask= ThreadManager.getInstance().scheduleAtFixedRate(()->{
            synchronized (lock) {
                // Ticks do nothing, and the indexes stay put, unless the protocol is a connected
                // BydConsoleService.
                if (!(CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleService)) return;
                if (!CarProtocolManager.getInstance().isConnected()) return;
                if(seqList.size()>0){
                    seqActive=true;
                    // With two sequence pairs, ticks 1 and 2 apply them; tick 3 clears the list
                    // and falls through to the restore below in the same tick.
                    if(seqIndex<seqList.size()){
                        applyPair(seqList.get(seqIndex));
                        seqIndex++;
                        return;
                    }else {
                        seqIndex=0;
                        seqList.clear();
                    }
                }
                if(seqActive){
                    seqActive=false;
                    if(pendingPair!=null){
                        applyPair(pendingPair);
                        pendingPair=null;
                        return;
                    }
                }
                if(infoList.size()>0){
                    // Also reached when loadInfo left infoIndex past the end of a shorter list;
                    // the processor's result replaces the list before indexing restarts at 0.
                    if(infoIndex>=infoList.size()){
                        synchronized (listLock){
                            if(listProcessor!=null){
                                List<Pair<Integer, Integer>> pairs = listProcessor.process(infoList);
                                infoList.clear();
                                infoList.addAll(pairs);
                            }
                        }
                        infoIndex=0;
                    }
                    // Recording the pair shown here is what lets it come back after a later
                    // sequence.
                    applyPair(pendingPair=infoList.get(infoIndex));
                    infoIndex++;
                }
            }
            },800,800);
    }

    public void loadInfo(List<Pair<Integer,Integer>> info){
        ThreadManager.getInstance().execute(()->{
            synchronized (lock){
                infoList.clear();
                infoList.addAll(info);
                // During a sequence the pending pair is dropped, so info cycling resumes
                // afterwards without a restore; an empty list drops it too.
                if(infoList.size()>0&&!seqActive){
                    infoIndex=0;
                }else {
                    pendingPair=null;
                }
                String s="loadInfo:"+info;
            }
        });
    }

    private void applyPair(Pair<Integer, Integer> info) {
        // first is brightness and second is color, as the setFwd call shows; an unchanged pair
        // sends nothing.
        if(lastBri!=info.first||lastColor!=info.second){
            String s="lastBri:"+info.first+" lastColor:"+info.second;
            if(BydSystemHelper.isBydLanvaToAvailable()){
                // Color -1 sets ForwardStateHolder.forwardActive instead of driving the lamp;
                // other colors clear it, syncing only when the flag flips.
                if(info.second==-1){
                    if(!ForwardStateHolder.forwardActive){
                        ForwardStateHolder.forwardActive=true;
                        ForwardStateHolder.sync();
                    }
                }else {
                    if(ForwardStateHolder.forwardActive){
                        ForwardStateHolder.forwardActive=false;
                        ForwardStateHolder.sync();
                    }
                    // If both values changed, both are sent; otherwise only the one that differs.
                    // For example, last (50, 7) and new (50, 9) calls setFwdColor(9).
                    if(lastBri!=info.first&&lastColor!=info.second){
                        IalFwdSetter.setFwd(info.second,info.first);
                    }else if(lastBri!=info.first){
                        IalFwdSetter.setFwdBri(info.first);
                    }else {
                        IalFwdSetter.setFwdColor(info.second);
                    }
                }
            }
            // Brightness is stored as -1 after a color of -1, so a following pair with another
            // color sends its brightness again unless that brightness is also -1. Both values are
            // stored even when isBydLanvaToAvailable is false.
            lastBri=info.second==-1?-1:info.first;
            lastColor=info.second;
        }
    }

    public void stopSync(){
        if (syncTask != null) {
            syncTask.cancel(true);
            syncTask=null;
        }
    }

    public void setListProcessor(ListProcessor listProcessor){
        synchronized (listLock) {
            this.listProcessor = listProcessor;
        }
    }
}
