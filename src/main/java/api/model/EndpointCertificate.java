/*
 * Response model holding an endpoint certificate's validity bounds plus PCA host, name and
 * certificate strings, mapped to JSON keys by Gson's @SerializedName annotations. Gson fills the
 * private fields directly by reflection, while Java callers use the getters, the plain setters, or
 * the with* methods, which assign and return this so several fields can be set in one chained
 * expression. equals, hashCode and toString all read the same seven declared fields, so equal
 * objects hash alike and print alike, and toString passes every value through toIndentedString.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import api.response.BaseResponse;

/**
 * EndpointCertificate
 */

public class EndpointCertificate extends BaseResponse {
  /**
   * Every field starts as null, so a key missing from the JSON leaves its field null, and null
   * never equals an empty string or zero in equals.
   */
  @SerializedName("NotAfter")
  private Long notAfter = null;

  @SerializedName("NotBefore")
  private Long notBefore = null;

  @SerializedName("PCAHost")
  private String pcaHost = null;

  @SerializedName("PCAInstanceCertificate")
  private String pcaInstanceCertificate = null;

  @SerializedName("PCAName")
  private String pcaName = null;

  @SerializedName("PCARootCACertificate")
  private String pcaRootCaCertificate = null;

  @SerializedName("PCASubCACertificate")
  private String pcaSubCaCertificate = null;





  /**
   * Converts the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null value prints as the literal text "null" instead of throwing from o.toString().
    if (o == null) {
      return "null";
    }
    // Each line break gains four spaces so a nested value's later lines sit under its label, e.g.
    // "a\nb" becomes "a\n    b"; a value without line breaks is returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * notAfter
   * @return notAfter
  **/
  @Schema(description = "")

  public Long getNotAfter() {
    return notAfter;

  }


  /**
   * notBefore
   * @return notBefore
  **/
  @Schema(description = "")

  public Long getNotBefore() {
    return notBefore;

  }


  /**
   * PCA主机
   * @return pcaHost
  **/
  @Schema(description = "")

  public String getPcaHost() {
    return pcaHost;

  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes instead of using instanceof means a subclass instance is never equal
    // to this one, which keeps equals symmetric in both directions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EndpointCertificate that = (EndpointCertificate) o;
    // Only the seven fields declared in this class are compared. Anything inherited from
    // BaseResponse does not affect equality.
    return Objects.equals(this.notAfter, that.notAfter) &&
            Objects.equals(this.notBefore, that.notBefore) &&
            Objects.equals(this.pcaHost, that.pcaHost) &&
            Objects.equals(this.pcaInstanceCertificate, that.pcaInstanceCertificate) &&
            Objects.equals(this.pcaName, that.pcaName) &&
            Objects.equals(this.pcaRootCaCertificate, that.pcaRootCaCertificate) &&
            Objects.equals(this.pcaSubCaCertificate, that.pcaSubCaCertificate);
  }

  /**
   * 实例证书
   * @return pcaInstanceCertificate
  **/
  @Schema(description = "")

  public String getPcaInstanceCertificate() {
    return pcaInstanceCertificate;

  }


  /**
   * pcaName
   * @return pcaName
  **/
  @Schema(description = "")

  public String getPcaName() {
    return pcaName;

  }


  /**
   * rootCACertificate
   * @return pcaRootCaCertificate
  **/
  @Schema(description = "")

  public String getPcaRootCaCertificate() {
    return pcaRootCaCertificate;

  }


  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects always get equal hash codes;
    // Objects.hash accepts null fields.
    return Objects.hash(notAfter, notBefore, pcaHost, pcaInstanceCertificate, pcaName, pcaRootCaCertificate, pcaSubCaCertificate);
  }

  /**
   * 中级CA证书
   * @return pcaSubCaCertificate
  **/
  @Schema(description = "")

  public String getPcaSubCaCertificate() {
    return pcaSubCaCertificate;

  }

  /**
   * Assigns and returns this, so calls chain, e.g. new
   * EndpointCertificate().withNotBefore(a).withNotAfter(b) sets both bounds in one expression.
   */
  public EndpointCertificate withNotAfter(Long NotAfter) {
    this.notAfter = NotAfter;
    return this;
  }

  public EndpointCertificate withNotBefore(Long NotBefore) {
    this.notBefore = NotBefore;
    return this;
  }

  public EndpointCertificate withPcaHost(String PCAHost) {
    this.pcaHost = PCAHost;
    return this;
  }

  public EndpointCertificate withPcaInstanceCertificate(String PCAInstanceCertificate) {
    this.pcaInstanceCertificate = PCAInstanceCertificate;
    return this;
  }

  public EndpointCertificate withPcaName(String PCAName) {
    this.pcaName = PCAName;
    return this;
  }

  public EndpointCertificate withPcaRootCaCertificate(String RootCACertificate) {
    this.pcaRootCaCertificate = RootCACertificate;
    return this;
  }

  public EndpointCertificate withPcaSubCaCertificate(String SubCACertificate) {
    this.pcaSubCaCertificate = SubCACertificate;
    return this;
  }

  /**
   * Does the same assignment as the matching with* method but returns nothing, so it cannot be
   * chained.
   */
  public void setNotAfter(Long notAfter) {
    this.notAfter = notAfter;
  }

  public void setNotBefore(Long notBefore) {
    this.notBefore = notBefore;
  }

  public void setPcaHost(String pcaHost) {
    this.pcaHost = pcaHost;
  }

  public void setPcaInstanceCertificate(String pcaInstanceCertificate) {
    this.pcaInstanceCertificate = pcaInstanceCertificate;
  }

  @Override
  public String toString() {
    // Puts each field on its own line indented by four spaces, in declaration order, ending with a
    // closing brace line; nulls print as "null".
    return "class GetEndpointCertificateResponse {\n" +
            "    notAfter: " + toIndentedString(notAfter) + "\n" +
            "    notBefore: " + toIndentedString(notBefore) + "\n" +
            "    pcAHost: " + toIndentedString(pcaHost) + "\n" +
            "    pcAInstanceCertificate: " + toIndentedString(pcaInstanceCertificate) + "\n" +
            "    pcAName: " + toIndentedString(pcaName) + "\n" +
            "    pcARootCACertificate: " + toIndentedString(pcaRootCaCertificate) + "\n" +
            "    pcASubCACertificate: " + toIndentedString(pcaSubCaCertificate) + "\n" +
            "}";
  }

  public void setPcaName(String pcaName) {
    this.pcaName = pcaName;
  }

  public void setPcaRootCaCertificate(String pcaRootCaCertificate) {
    this.pcaRootCaCertificate = pcaRootCaCertificate;
  }

  public void setPcaSubCaCertificate(String pcaSubCaCertificate) {
    this.pcaSubCaCertificate = pcaSubCaCertificate;
  }
}
