/*
 * Carries a version-check answer as a flag plus an optional detail object. Callers read
 * isNewVersion first, and only when body is non-null do they take the offered version's code,
 * name, summary and download address from it. Both levels extend BaseBean and hold nothing but
 * field access, with one getter and setter per field.
 */
package com.lanbera.common.entity;

/**
 * App version check result. It is written and read back with fastjson, so every field needs its
 * setter. body is null when there is no version detail.
 */
public class VersionModel extends BaseBean {
    /**
     * Defaults to false, so an answer without this key reads as no new version.
     */
    private boolean newVersion;
    private Body body;

    public boolean isNewVersion() {
        return newVersion;
    }

    public Body getBody() {
        return body;
    }

    public void setNewVersion(boolean newVersion) {
        this.newVersion = newVersion;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    /**
     * The offered version. force means the update cannot be skipped.
     */
    public static class Body extends BaseBean {
        private boolean force;
        /**
         * An absent versionCode stays 0, and version is kept as separate display text, so compare
         * on versionCode rather than on the string.
         */
        private int versionCode;
        private String version;
        private String summary;
        private String resourceUrl;

        public boolean isForce() {
            return force;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersion() {
            return version;
        }

        public String getSummary() {
            return summary;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public void setForce(boolean force) {
            this.force = force;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }
    }
}
