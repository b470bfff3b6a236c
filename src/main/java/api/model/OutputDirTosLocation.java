/*
 * Holds the bucket name and object key, serialised by Gson as "BucketName" and "ObjectKey", that
 * locate an output directory. Either field can be set through the chaining with* methods or the
 * plain setters. equals, hashCode and toString all work on the same two fields together.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * 输出目录的TOS位置
 */
public class OutputDirTosLocation {

  @SerializedName("BucketName")
  private String bucketName = null;

  @SerializedName("ObjectKey")
  private String objectKey = null;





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
   * Returns this, so withBucketName(b).withObjectKey(k) builds a complete location in one
   * expression.
   */
  public OutputDirTosLocation withBucketName(String bucketName) {
    this.bucketName = bucketName;
    return this;
  }

  /**
   * BucketName
   * @return bucketName
  **/
  @Schema(description = "")

  public String getBucketName() {
    return bucketName;

  }


  /**
   * ObjectKey
   * @return objectKey
  **/
  @Schema(description = "")

  public String getObjectKey() {
    return objectKey;

  }

  public OutputDirTosLocation withObjectKey(String objectKey) {
    this.objectKey = objectKey;
    return this;
  }

  public void setBucketName(String bucketName) {
    this.bucketName = bucketName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }

    // An exact class match is required, so a subclass instance never compares equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    OutputDirTosLocation that = (OutputDirTosLocation) o;
    return Objects.equals(this.bucketName, that.bucketName) &&
            Objects.equals(this.objectKey, that.objectKey);
  }

  public void setObjectKey(String objectKey) {
    this.objectKey = objectKey;
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal locations hash alike; either field may be null.
    return Objects.hash(bucketName, objectKey);
  }



  @Override
  public String toString() {
    // Prints both fields on indented lines, passing each through toIndentedString so nulls show as
    // "null".
    return "class OutputDirTosLocationForCreateBatchInferenceJobInput {\n" +
            "    bucketName: " + toIndentedString(bucketName) + "\n" +
            "    objectKey: " + toIndentedString(objectKey) + "\n" +
            "}";
  }
}
