/*
 * Holds the validation data of a job creation request: a dataset list, a TOS bucket name and a
 * list of TOS paths, each mapped to its JSON key by Gson. The add* methods create a list on first
 * use and append to it, while with* and set* replace a list with the caller's own list object.
 * equals, hashCode and toString all cover the same three fields.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.validation.Valid;

/**
 * 模型微调Job创建请求中的验证集
 */
public class ValidationSet {

    /**
     * Stays null until assigned or until addDatasets runs; equals treats null and an empty list as
     * different.
     */
    @SerializedName("Datasets")
    private List<ValidationDataset> datasets = null;

    @SerializedName("TosBucket")
    private String tosBucket = null;

    @SerializedName("TosPaths")
    private List<String> tosPaths = null;





    /**
     * Converts the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates an ArrayList on the first call, then appends, so elements keep call order and that
     * order matters to equals.
     */
    public ValidationSet addDatasets(ValidationDataset element){
        if(this.datasets== null){
            this.datasets= new ArrayList<ValidationDataset>() ;
        }
        this.datasets.add(element);
        return this;
    }

    /**
     * Same lazy creation and append as addDatasets, applied to the path list.
     */
    public ValidationSet addTosPaths(String element){
        if(this.tosPaths== null){
            this.tosPaths= new ArrayList<String>() ;
        }
        this.tosPaths.add(element);
        return this;
    }

    public ValidationSet withDatasets(List<ValidationDataset> datasets) {
        this.datasets = datasets;
        return this;
    }

    /**
     * Get datasets
     * @return datasets
    **/
    @Schema(description = "")
    @Valid
    public List<ValidationDataset> getDatasets() {
        // Returns the stored list itself, not a copy, so caller edits change this object.
        return this.datasets;
    }

    public ValidationSet withTosBucket(String tosBucket) {
        this.tosBucket = tosBucket;
        return this;
    }

    /**
     * 数据所在的TOS BUCKET名
     * @return tosBucket
    **/
    @Schema(description = "")

    public String getTosBucket() {
        return this.tosBucket;
    }

    /**
     * Replaces the whole path list, dropping any paths added before through addTosPaths.
     */
    public ValidationSet withTosPaths(List<String> tosPaths) {
        this.tosPaths = tosPaths;
        return this;
    }

    /**
     * 数据路径
     * @return tosPaths
    **/
    @Schema(description = "")

    public List<String> getTosPaths() {
        return this.tosPaths;
    }



    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ValidationSet that = (ValidationSet) o;
        // Lists compare element by element in order, so equal paths in a different order are
        // unequal.
        return Objects.equals(this.datasets, that.datasets) &&
            Objects.equals(this.tosBucket, that.tosBucket) &&
            Objects.equals(this.tosPaths, that.tosPaths);
    }

    public void setDatasets(List<ValidationDataset> datasets) {
        this.datasets = datasets;
    }

    public void setTosBucket(String tosBucket) {
        this.tosBucket = tosBucket;
    }

    public void setTosPaths(List<String> tosPaths) {
        this.tosPaths = tosPaths;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals uses.
        return Objects.hash(datasets, tosBucket, tosPaths);
    }


    @Override
    public String toString() {
        // One indented line per field; nulls print as "null".
        return "class ValidationSetForCreateModelCustomizationJobInput {\n" +
            "    datasets: " + toIndentedString(datasets) + "\n" +
            "    tosBucket: " + toIndentedString(tosBucket) + "\n" +
            "    tosPaths: " + toIndentedString(tosPaths) + "\n" +
            "}";
    }
}
