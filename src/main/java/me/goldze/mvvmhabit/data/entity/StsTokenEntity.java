/*
 * Holds a set of temporary storage credentials: key id, key secret, security token, expiration,
 * endpoint, and a URL prefix. All six are Strings whose getters return an empty string when the
 * field is null, so an absent credential shows up as empty text, not null.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * Temporary credentials for uploading photos to object storage, and the public URL prefix.
 */
public class StsTokenEntity {
    private String accessKeyId;

    private String accessKeySecret;

    private String securityToken;

    /**
     * Kept as a String. Nothing here parses it or checks whether the credentials have run out.
     */
    private String expiration;

    private String endpoint;

    private String url;

    public String getAccessKeyId() {
        return accessKeyId == null ? "" : accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret == null ? "" : accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken == null ? "" : securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getExpiration() {
        return expiration == null ? "" : expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getEndpoint() {
        return endpoint == null ? "" : endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
