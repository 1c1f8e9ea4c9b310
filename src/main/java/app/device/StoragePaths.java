/*
 * Lists candidate mount paths for removable storage as one constant array that callers can scan or
 * match against; nothing here checks which paths exist or are mounted. The array follows a fixed
 * pattern: thirteen USB roots numbered 0 to 12, each followed by two spellings of every partition
 * suffix, then two SD card paths at the very end. As an interface field it is implicitly public,
 * static and final, so it is reachable without an instance, either by implementing the interface
 * or through StoragePaths.usbMountPoints.
 */
package app.device;

// USB 设备及 SD 卡挂载路径（USB0-USB12，每个设备 12 个分区）
public interface StoragePaths {
    /**
     * Each USB root takes 25 slots: the bare path at 25*d, then "-n" at 25*d+2n-1 and "Pn" at
     * 25*d+2n for n from 1 to 12. For example, USB2 sits at 50 and USB2P3 at 56. The SD paths
     * follow at 325 and 326, giving 327 entries in all. The reference is final but its elements
     * can still be reassigned, and any such change is seen by every user. Callers that stop at the
     * first match see each bare root before its partitions, and each dash form before the P form
     * with the same number.
     */
    String[] usbMountPoints = {
            "/storage/USB0", "/storage/USB0-1", "/storage/USB0P1", "/storage/USB0-2", "/storage/USB0P2",
            "/storage/USB0-3", "/storage/USB0P3", "/storage/USB0-4", "/storage/USB0P4", "/storage/USB0-5",
            "/storage/USB0P5", "/storage/USB0-6", "/storage/USB0P6", "/storage/USB0-7", "/storage/USB0P7",
            "/storage/USB0-8", "/storage/USB0P8", "/storage/USB0-9", "/storage/USB0P9", "/storage/USB0-10",
            "/storage/USB0P10", "/storage/USB0-11", "/storage/USB0P11", "/storage/USB0-12", "/storage/USB0P12",
            "/storage/USB1", "/storage/USB1-1", "/storage/USB1P1", "/storage/USB1-2", "/storage/USB1P2",
            "/storage/USB1-3", "/storage/USB1P3", "/storage/USB1-4", "/storage/USB1P4", "/storage/USB1-5",
            "/storage/USB1P5", "/storage/USB1-6", "/storage/USB1P6", "/storage/USB1-7", "/storage/USB1P7",
            "/storage/USB1-8", "/storage/USB1P8", "/storage/USB1-9", "/storage/USB1P9", "/storage/USB1-10",
            "/storage/USB1P10", "/storage/USB1-11", "/storage/USB1P11", "/storage/USB1-12", "/storage/USB1P12",
            "/storage/USB2", "/storage/USB2-1", "/storage/USB2P1", "/storage/USB2-2", "/storage/USB2P2",
            "/storage/USB2-3", "/storage/USB2P3", "/storage/USB2-4", "/storage/USB2P4", "/storage/USB2-5",
            "/storage/USB2P5", "/storage/USB2-6", "/storage/USB2P6", "/storage/USB2-7", "/storage/USB2P7",
            "/storage/USB2-8", "/storage/USB2P8", "/storage/USB2-9", "/storage/USB2P9", "/storage/USB2-10",
            "/storage/USB2P10", "/storage/USB2-11", "/storage/USB2P11", "/storage/USB2-12", "/storage/USB2P12",
            "/storage/USB3", "/storage/USB3-1", "/storage/USB3P1", "/storage/USB3-2", "/storage/USB3P2",
            "/storage/USB3-3", "/storage/USB3P3", "/storage/USB3-4", "/storage/USB3P4", "/storage/USB3-5",
            "/storage/USB3P5", "/storage/USB3-6", "/storage/USB3P6", "/storage/USB3-7", "/storage/USB3P7",
            "/storage/USB3-8", "/storage/USB3P8", "/storage/USB3-9", "/storage/USB3P9", "/storage/USB3-10",
            "/storage/USB3P10", "/storage/USB3-11", "/storage/USB3P11", "/storage/USB3-12", "/storage/USB3P12",
            "/storage/USB4", "/storage/USB4-1", "/storage/USB4P1", "/storage/USB4-2", "/storage/USB4P2",
            "/storage/USB4-3", "/storage/USB4P3", "/storage/USB4-4", "/storage/USB4P4", "/storage/USB4-5",
            "/storage/USB4P5", "/storage/USB4-6", "/storage/USB4P6", "/storage/USB4-7", "/storage/USB4P7",
            "/storage/USB4-8", "/storage/USB4P8", "/storage/USB4-9", "/storage/USB4P9", "/storage/USB4-10",
            "/storage/USB4P10", "/storage/USB4-11", "/storage/USB4P11", "/storage/USB4-12", "/storage/USB4P12",
            "/storage/USB5", "/storage/USB5-1", "/storage/USB5P1", "/storage/USB5-2", "/storage/USB5P2",
            "/storage/USB5-3", "/storage/USB5P3", "/storage/USB5-4", "/storage/USB5P4", "/storage/USB5-5",
            "/storage/USB5P5", "/storage/USB5-6", "/storage/USB5P6", "/storage/USB5-7", "/storage/USB5P7",
            "/storage/USB5-8", "/storage/USB5P8", "/storage/USB5-9", "/storage/USB5P9", "/storage/USB5-10",
            "/storage/USB5P10", "/storage/USB5-11", "/storage/USB5P11", "/storage/USB5-12", "/storage/USB5P12",
            "/storage/USB6", "/storage/USB6-1", "/storage/USB6P1", "/storage/USB6-2", "/storage/USB6P2",
            "/storage/USB6-3", "/storage/USB6P3", "/storage/USB6-4", "/storage/USB6P4", "/storage/USB6-5",
            "/storage/USB6P5", "/storage/USB6-6", "/storage/USB6P6", "/storage/USB6-7", "/storage/USB6P7",
            "/storage/USB6-8", "/storage/USB6P8", "/storage/USB6-9", "/storage/USB6P9", "/storage/USB6-10",
            "/storage/USB6P10", "/storage/USB6-11", "/storage/USB6P11", "/storage/USB6-12", "/storage/USB6P12",
            "/storage/USB7", "/storage/USB7-1", "/storage/USB7P1", "/storage/USB7-2", "/storage/USB7P2",
            "/storage/USB7-3", "/storage/USB7P3", "/storage/USB7-4", "/storage/USB7P4", "/storage/USB7-5",
            "/storage/USB7P5", "/storage/USB7-6", "/storage/USB7P6", "/storage/USB7-7", "/storage/USB7P7",
            "/storage/USB7-8", "/storage/USB7P8", "/storage/USB7-9", "/storage/USB7P9", "/storage/USB7-10",
            "/storage/USB7P10", "/storage/USB7-11", "/storage/USB7P11", "/storage/USB7-12", "/storage/USB7P12",
            "/storage/USB8", "/storage/USB8-1", "/storage/USB8P1", "/storage/USB8-2", "/storage/USB8P2",
            "/storage/USB8-3", "/storage/USB8P3", "/storage/USB8-4", "/storage/USB8P4", "/storage/USB8-5",
            "/storage/USB8P5", "/storage/USB8-6", "/storage/USB8P6", "/storage/USB8-7", "/storage/USB8P7",
            "/storage/USB8-8", "/storage/USB8P8", "/storage/USB8-9", "/storage/USB8P9", "/storage/USB8-10",
            "/storage/USB8P10", "/storage/USB8-11", "/storage/USB8P11", "/storage/USB8-12", "/storage/USB8P12",
            "/storage/USB9", "/storage/USB9-1", "/storage/USB9P1", "/storage/USB9-2", "/storage/USB9P2",
            "/storage/USB9-3", "/storage/USB9P3", "/storage/USB9-4", "/storage/USB9P4", "/storage/USB9-5",
            "/storage/USB9P5", "/storage/USB9-6", "/storage/USB9P6", "/storage/USB9-7", "/storage/USB9P7",
            "/storage/USB9-8", "/storage/USB9P8", "/storage/USB9-9", "/storage/USB9P9", "/storage/USB9-10",
            "/storage/USB9P10", "/storage/USB9-11", "/storage/USB9P11", "/storage/USB9-12", "/storage/USB9P12",
            "/storage/USB10", "/storage/USB10-1", "/storage/USB10P1", "/storage/USB10-2", "/storage/USB10P2",
            "/storage/USB10-3", "/storage/USB10P3", "/storage/USB10-4", "/storage/USB10P4", "/storage/USB10-5",
            "/storage/USB10P5", "/storage/USB10-6", "/storage/USB10P6", "/storage/USB10-7", "/storage/USB10P7",
            "/storage/USB10-8", "/storage/USB10P8", "/storage/USB10-9", "/storage/USB10P9", "/storage/USB10-10",
            "/storage/USB10P10", "/storage/USB10-11", "/storage/USB10P11", "/storage/USB10-12", "/storage/USB10P12",
            "/storage/USB11", "/storage/USB11-1", "/storage/USB11P1", "/storage/USB11-2", "/storage/USB11P2",
            "/storage/USB11-3", "/storage/USB11P3", "/storage/USB11-4", "/storage/USB11P4", "/storage/USB11-5",
            "/storage/USB11P5", "/storage/USB11-6", "/storage/USB11P6", "/storage/USB11-7", "/storage/USB11P7",
            "/storage/USB11-8", "/storage/USB11P8", "/storage/USB11-9", "/storage/USB11P9", "/storage/USB11-10",
            "/storage/USB11P10", "/storage/USB11-11", "/storage/USB11P11", "/storage/USB11-12", "/storage/USB11P12",
            "/storage/USB12", "/storage/USB12-1", "/storage/USB12P1", "/storage/USB12-2", "/storage/USB12P2",
            "/storage/USB12-3", "/storage/USB12P3", "/storage/USB12-4", "/storage/USB12P4", "/storage/USB12-5",
            "/storage/USB12P5", "/storage/USB12-6", "/storage/USB12P6", "/storage/USB12-7", "/storage/USB12P7",
            "/storage/USB12-8", "/storage/USB12P8", "/storage/USB12-9", "/storage/USB12P9", "/storage/USB12-10",
            "/storage/USB12P10", "/storage/USB12-11", "/storage/USB12P11", "/storage/USB12-12", "/storage/USB12P12",
            // SD卡路径
            "/storage/sdcard", "/storage/sd1"};
}
