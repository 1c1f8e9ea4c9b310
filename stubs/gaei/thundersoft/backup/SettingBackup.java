package gaei.thundersoft.backup;

/**
 * Stand-in for the head unit's setting-backup host class, which android.diagnosis configs fetch
 * on construction; only the shared instance is used.
 */
public class SettingBackup {

    private static final SettingBackup INSTANCE = new SettingBackup();

    public static SettingBackup getInstance() {
        return INSTANCE;
    }
}
