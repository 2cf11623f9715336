package project.android.was.mvs;

public class UserModel {
    int image;
    boolean isSelected;
    String userName;
    String description;

    public UserModel(int image, boolean isSelected, String userName, String description) {
        this.image = image;
        this.isSelected = isSelected;
        this.userName = userName;
        this.description = description;
    }

    public int getImage() {
        return image;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getUserName() {
        return userName;
    }

    public String getDescription() {
        return description;
    }
}
