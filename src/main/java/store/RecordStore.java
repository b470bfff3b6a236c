/*
 * Declares storage for RecordEntity values at two levels: whole records looked up or removed by
 * int id, and single dots written one at a time or as a batch. Several of the writes take their
 * timestamp from the caller.
 */
package store;

import java.util.List;

import model.RecordEntity;

/**
 * Store for {@link RecordEntity} entries.
 */
public interface RecordStore {
    RecordEntity findRecord(int recordId);
    void flushRecord(RecordEntity record);
    void insertDot(RecordEntity dot, long timestampMs);
    void updateDot(RecordEntity dot, long timestampMs);
    void deleteDot(RecordEntity dot);
    void markSealed(RecordEntity record);
    void recordFailureAt(RecordEntity record, Throwable error, long timestampMs);
    void recordFailure(RecordEntity record, Throwable error);
    void updateEndTime(RecordEntity record, long timestampMs);
    void clear();
    boolean remove(int recordId);
    void insertDots(List<RecordEntity> dots);
    void updateLine(RecordEntity dot, long timestampMs, String lineColor, String lineWidth);
}
