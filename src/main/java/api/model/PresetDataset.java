package api.model;

/**
 * 预置数据集（TrainingSetOutput.presetDatasets 的元素）. The neighbouring models only hold it in a list and compare, hash and print it as a whole;
 * nothing reads a member of it, so Gson fills no fields here.
 */
public class PresetDataset {
}
