package api.model;

/**
 * 验证数据集（ValidationSet.datasets 的元素）. The neighbouring models only hold it in a list and compare, hash and print it as a whole;
 * nothing reads a member of it, so Gson fills no fields here.
 */
public class ValidationDataset {
}
