/*
 * Mutable grid-slot bean whose fields are all set through setters; equals and hashCode are built
 * from path and imageId only.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import java.io.Serializable;

/**
 * One slot of a picture grid: a local path or server URL, the server image id (empty for a local
 * picture), a type (grid "0"/"1"/"2", or "image"/"video" for a news tip) and whether the delete
 * icon shows. An empty path is the "add" slot. Equal by path and image id, so a list of deleted
 * slots returned by another screen can be removed from the shown one.
 */
public class ImagePathEntity implements Serializable {
    private String path;
    private String imageId;
    private String type;
    private boolean iconshow;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isIconshow() {
        return iconshow;
    }

    public void setIconshow(boolean iconshow) {
        this.iconshow = iconshow;
    }

    /**
     * type and iconshow take no part in equality, so turning the delete icon on or off does not
     * stop a slot from matching the copy that comes back from another screen.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImagePathEntity that = (ImagePathEntity) o;
        return (path != null ? path.equals(that.path) : that.path == null)
                && (imageId != null ? imageId.equals(that.imageId) : that.imageId == null);
    }

    /**
     * Combines the two hashes as 31 times the path hash plus the id hash, with a null field
     * counting as 0. A slot whose path and id are both null hashes to 0, in line with equals
     * treating null as equal to null.
     */
    @Override
    public int hashCode() {
        return 31 * (path != null ? path.hashCode() : 0) + (imageId != null ? imageId.hashCode() : 0);
    }
}
