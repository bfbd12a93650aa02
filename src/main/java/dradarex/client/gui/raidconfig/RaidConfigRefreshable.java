package dradarex.client.gui.raidconfig;

/**
 * A screen opened on top of a {@link RaidConfigGui} that can be rebuilt
 * from that GUI's latest snapshot.
 */
public interface RaidConfigRefreshable {
    /**
     * The top-level {@link RaidConfigGui} this screen belongs to.
     */
    RaidConfigGui getParent();

    /**
     * Rereads the current values (e.g. off {@code getParent().snapshot()})
     * and rebuilds whatever this screen displays from them.
     */
    void refreshFromParent();
}
