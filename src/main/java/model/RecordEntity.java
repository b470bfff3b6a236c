package model;

/**
 * A pen record or one of its dots as kept by RecordStore.
 */
public class RecordEntity {
}
