/*
 * One content part of a multimodal chat message, built either by Jackson from JSON or in code
 * through the fluent builder. The type string is set freely and decides which of content, text or
 * imageUrl a consumer reads; nothing here checks that they agree. Unknown JSON fields are skipped,
 * and image_url maps to the nested ImageUrl holder.
 */
package chat.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatCompletionContentPart {
    public String type;
    public String content;
    public String text;
    /**
     * The nested object is keyed "image_url" in JSON.
     */
    @JsonProperty("image_url")
    public ImageUrl imageUrl;

    /**
     * Each call gives a new builder with every field null.
     */
    public static ContentPartBuilder builder() {
        return new ContentPartBuilder();
    }

    public String getContent() {
        return content;
    }

    public ImageUrl getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(ImageUrl imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ChatCompletionContentPart" + "{" + "type='" + type + "'" + ", " + "content='" + content + "'" + ", " + "text='" + text + "'" + ", " + "imageUrl=" + imageUrl + "}";
    }

    /**
     * Collects field values through chained setters and copies them into a new part on each build,
     * so one builder can produce several parts that share the same ImageUrl reference.
     */
    public final static class ContentPartBuilder {
        private String type;
        private String content;
        private String text;
        private ImageUrl imageUrl;

        public ContentPartBuilder() {
        }

        /**
         * Fields never set on the builder stay null on the built part.
         */
        public ChatCompletionContentPart build() {
            ChatCompletionContentPart chatCompletionContentPart = new ChatCompletionContentPart();
            chatCompletionContentPart.setType(this.type);
            chatCompletionContentPart.setContent(this.content);
            chatCompletionContentPart.setText(this.text);
            chatCompletionContentPart.setImageUrl(this.imageUrl);
            return chatCompletionContentPart;
        }

        public ContentPartBuilder content(String content) {
            this.content = content;
            return this;
        }

        public ContentPartBuilder imageUrl(ImageUrl imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ContentPartBuilder text(String text) {
            this.text = text;
            return this;
        }

        public ContentPartBuilder type(String type) {
            this.type = type;
            return this;
        }

    }

    /**
     * Holds an image location and an optional detail hint for an image content part.
     */
    public static class ImageUrl {
        public String url;
        public String detail;

        public ImageUrl(String url,
                        String detail) {
            this.url = url;
            this.detail = detail;
        }

        public String getDetail() {
            return detail;
        }

        public String getUrl() {
            return url;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "ChatCompletionContentPartImageURL" + "{" + "url='" + url + "'" + ", " + "detail='" + detail + "'" + "}";
        }

        /**
         * Leaves detail null.
         */
        public ImageUrl(String url) {
            this.url = url;
        }

        /**
         * Jackson needs this no-argument constructor to create the object before filling its
         * public fields during deserialization.
         */
        public ImageUrl() {

        }
    }
}
