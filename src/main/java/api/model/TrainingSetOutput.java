/*
 * Describes a training set as Gson reads it from JSON: a dataset list, preset data with a
 * percentage, a preset dataset list, and a TOS bucket with a list of paths. Each list can be
 * replaced whole through with* or set*, which store the caller's list object itself, or built one
 * element at a time through add*, which creates an ArrayList on first use. equals, hashCode and
 * toString cover all six fields, so two objects built either way are equal when their lists hold
 * equal elements in the same order.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.validation.Valid;

/**
 * 模型微调Job列表中的训练集
 */
public class TrainingSetOutput {


    /**
     * Stays null until a list is assigned or addDatasets runs; equals treats null and an empty
     * list as different.
     */
    @SerializedName("Datasets")
    private List<TrainingDataset> datasets = null;

    @SerializedName("PresetData")
    private String presetData = null;

    /**
     * Boxed Integer, so it stays null when the key is absent instead of reading as 0.
     */
    @SerializedName("PresetDataPercentage")
    private Integer presetDataPercentage = null;

    @SerializedName("PresetDatasets")
    private List<PresetDataset> presetDatasets = null;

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
     * Creates the list on the first call, then appends; two calls with a and b on a fresh object
     * leave [a, b]. If a list was supplied through withDatasets or setDatasets, the element goes
     * into that same list object, so the caller's list grows too.
     */
    public TrainingSetOutput addDatasets(TrainingDataset element){
        if(this.datasets== null){
            this.datasets= new ArrayList<TrainingDataset>() ;
        }
        this.datasets.add(element);
        return this;
    }

    /**
     * Same lazy creation and append as addDatasets, applied to the preset dataset list.
     */
    public TrainingSetOutput addPresetDatasets(PresetDataset element){
        if(this.presetDatasets== null){
            this.presetDatasets= new ArrayList<PresetDataset>() ;
        }
        this.presetDatasets.add(element);
        return this;
    }

    /**
     * Same lazy creation and append for the TOS paths; a null element is stored as given.
     */
    public TrainingSetOutput addTosPaths(String element){
        if(this.tosPaths== null){
            this.tosPaths= new ArrayList<String>() ;
        }
        this.tosPaths.add(element);
        return this;
    }

    public TrainingSetOutput withDatasets(List<TrainingDataset> datasets) {
        this.datasets = datasets;
        return this;
    }

    /**
     * Get datasets
     * @return datasets
    **/
    @Schema(description = "")
    @Valid
    public List<TrainingDataset> getDatasets() {
        // Returns the stored list itself, so changes the caller makes to it change this object's
        // equals and hashCode results.
        return this.datasets;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TrainingSetOutput that = (TrainingSetOutput) o;
        // List equality is element by element in order, so the same datasets in another order make
        // two objects unequal.
        return Objects.equals(this.datasets, that.datasets) &&
            Objects.equals(this.presetData, that.presetData) &&
            Objects.equals(this.presetDataPercentage, that.presetDataPercentage) &&
            Objects.equals(this.presetDatasets, that.presetDatasets) &&
            Objects.equals(this.tosBucket, that.tosBucket) &&
            Objects.equals(this.tosPaths, that.tosPaths);
    }

    /**
     * PresetData
     * @return presetData
    **/
    @Schema(description = "")

    public String getPresetData() {
        return presetData;

    }


    /**
     * PresetDataPercentage
     * @return presetDataPercentage
    **/
    @Schema(description = "")

    public Integer getPresetDataPercentage() {
        return presetDataPercentage;

    }


    /**
     * PresetDatasets
     * @return presetDatasets
    **/
    @Schema(description = "")
    @Valid
    public List<PresetDataset> getPresetDatasets() {
        return presetDatasets;

    }


    @Override
    public int hashCode() {
        // Hashes the same six fields equals compares, keeping equal objects' hash codes equal.
        return Objects.hash(datasets, presetData, presetDataPercentage, presetDatasets, tosBucket, tosPaths);
    }

    /**
     * tos桶 
     * @return tosBucket
    **/
    @Schema(description = "")

    public String getTosBucket() {
        return tosBucket;

    }


    /**
     * tos数据路径
     * @return tosPaths
    **/
    @Schema(description = "")

    public List<String> getTosPaths() {
        return tosPaths;

    }

    public TrainingSetOutput withPresetData(String presetData) {
        this.presetData = presetData;
        return this;
    }

    public TrainingSetOutput withPresetDataPercentage(Integer presetDataPercentage) {
        this.presetDataPercentage = presetDataPercentage;
        return this;
    }

    public TrainingSetOutput withPresetDatasets(List<PresetDataset> presetDatasets) {
        this.presetDatasets = presetDatasets;
        return this;
    }

    public void setDatasets(List<TrainingDataset> datasets) {
        this.datasets = datasets;
    }

    public void setPresetData(String presetData) {
        this.presetData = presetData;
    }

    public void setPresetDataPercentage(Integer presetDataPercentage) {
        this.presetDataPercentage = presetDataPercentage;
    }

    public void setPresetDatasets(List<PresetDataset> presetDatasets) {
        this.presetDatasets = presetDatasets;
    }

    public void setTosBucket(String tosBucket) {
        this.tosBucket = tosBucket;
    }

    public void setTosPaths(List<String> tosPaths) {
        this.tosPaths = tosPaths;
    }

    @Override
    public String toString() {
        // Prints every field on its own indented line; lists show through their own toString, with
        // line breaks re-indented by toIndentedString.
        return "class TrainingSetForListModelCustomizationJobsOutput {\n" +
            "    datasets: " + toIndentedString(datasets) + "\n" +
            "    presetData: " + toIndentedString(presetData) + "\n" +
            "    presetDataPercentage: " + toIndentedString(presetDataPercentage) + "\n" +
            "    presetDatasets: " + toIndentedString(presetDatasets) + "\n" +
            "    tosBucket: " + toIndentedString(tosBucket) + "\n" +
            "    tosPaths: " + toIndentedString(tosPaths) + "\n" +
            "}";
    }

    /**
     * Only replaces the bucket name; the paths list is unaffected.
     */
    public TrainingSetOutput withTosBucket(String tosBucket) {
        this.tosBucket = tosBucket;
        return this;
    }

    /**
     * Replaces the whole path list, discarding anything added earlier through addTosPaths.
     */
    public TrainingSetOutput withTosPaths(List<String> tosPaths) {
        this.tosPaths = tosPaths;
        return this;
    }
}
