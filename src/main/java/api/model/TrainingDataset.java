package api.model;

/**
 * 训练数据集（TrainingSetOutput.datasets 的元素）. The neighbouring models only hold it in a list and compare, hash and print it as a whole;
 * nothing reads a member of it, so Gson fills no fields here.
 */
public class TrainingDataset {
}
