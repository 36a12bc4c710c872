/*
 * Read-only record of a name, three ints named slotId, priority and mode, a TransferRecord and an
 * ExtraRecord; writing it always throws through Record.
 */
package records;

import app.connection.ExtraRecord;

/** TypedParcelCreator index 4. */
public final class PlacementRecord extends Record {
    public final String name;
    public final int slotId;
    public final int priority;
    public final int mode;
    public final TransferRecord transfer;
    public final ExtraRecord extra;

    public PlacementRecord(String name, int slotId, int priority, int mode, TransferRecord transfer, ExtraRecord extra) {
        this.name = name;
        this.slotId = slotId;
        this.priority = priority;
        this.mode = mode;
        this.transfer = transfer;
        this.extra = extra;
    }
}
