package cn.teldevio.tongchuanmei.test;

import de.greenrobot.daogenerator.DaoGenerator;
import de.greenrobot.daogenerator.Entity;
import de.greenrobot.daogenerator.Schema;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app's greenDAO schema. Run once from the project root (needs
 * de.greenrobot:greendao-generator:2.1.0 on the class path); it writes DaoMaster, DaoSession and
 * the entities and DAOs into src/main/java. Preview already exists, so only its DAO is written.
 * Hand code of the entities lives in their KEEP sections, which a new run keeps.
 */
public class ExampleDaoGenerator {

    private static final String PACKAGE = "cn.teldevio.tongchuanmei.data.greendao";

    public static void main(String[] args) throws Exception {
        String outDir = args.length > 0 ? args[0] : "src/main/java";
        Schema schema = new Schema(1, PACKAGE);
        schema.enableKeepSectionsByDefault();

        addNews(schema);
        addMark(schema);
        addCategory(schema);
        addPreview(schema);

        new DaoGenerator().generateAll(schema, outDir);

        // The app reads the mapped fields directly (news.newsID, category.categoryId), so the
        // generated entity fields are made public.
        publishFields(outDir, "news", "News");
        publishFields(outDir, "mark", "Mark");
        publishFields(outDir, "category", "Category");
    }

    /**
     * One news item of a channel; LocalCategory is the channel it was stored under. JSON keys are
     * the field names with a capital first letter.
     */
    private static void addNews(Schema schema) {
        Entity news = schema.addEntity("News");
        news.setJavaPackage(PACKAGE + ".news");
        news.setJavaPackageDao(PACKAGE + ".news");
        news.implementsSerializable();
        news.addImport("com.google.gson.annotations.SerializedName");
        news.addIdProperty().autoincrement();
        news.addStringProperty("newsID").codeBeforeField(json("NewsID"));
        news.addStringProperty("title").codeBeforeField(json("Title"));
        news.addStringProperty("author").codeBeforeField(json("Author"));
        news.addStringProperty("releseDate").codeBeforeField(json("ReleseDate"));
        news.addIntProperty("commentCount").notNull().codeBeforeField(json("CommentCount"));
        news.addIntProperty("likeCount").notNull().codeBeforeField(json("LikeCount"));
        news.addIntProperty("top").notNull().codeBeforeField(json("Top"));
        news.addStringProperty("topicId").codeBeforeField(json("TopicId"));
        news.addStringProperty("category").codeBeforeField(json("Category"));
        news.addLongProperty("localCategory").notNull();
        news.addBooleanProperty("isClick").notNull();
        news.addIntProperty("isAdvert").notNull().codeBeforeField(json("IsAdvert"));
        news.addIntProperty("isShowAdvert").notNull().codeBeforeField(json("IsShowAdvert"));
        news.addStringProperty("newsUrl").codeBeforeField(json("NewsUrl"));
        news.addStringProperty("experId").codeBeforeField(json("ExperId"));
        news.addStringProperty("expertName").codeBeforeField(json("ExpertName"));
        news.addStringProperty("expertIconUrl").codeBeforeField(json("ExpertIconUrl"));
        news.addBooleanProperty("expertIsFov").notNull().codeBeforeField(json("ExpertIsFov"));
        news.addStringProperty("isSelf").codeBeforeField(json("IsSelf"));
    }

    /** Read mark of a news item or topic, kept apart from the news rows. */
    private static void addMark(Schema schema) {
        Entity mark = schema.addEntity("Mark");
        mark.setJavaPackage(PACKAGE + ".mark");
        mark.setJavaPackageDao(PACKAGE + ".mark");
        mark.addIdProperty().autoincrement();
        mark.addStringProperty("newsID");
        mark.addBooleanProperty("isClick").notNull();
    }

    /** A news channel; categoryId is the server's TypeID. */
    private static void addCategory(Schema schema) {
        Entity category = schema.addEntity("Category");
        category.setJavaPackage(PACKAGE + ".category");
        category.setJavaPackageDao(PACKAGE + ".category");
        category.implementsSerializable();
        category.addImport("com.google.gson.annotations.SerializedName");
        category.addIdProperty().autoincrement();
        category.addLongProperty("categoryId").notNull().codeBeforeField(json("TypeID"));
        category.addStringProperty("category").codeBeforeField(json("Category"));
        category.addStringProperty("categoryTraditional").codeBeforeField(json("Category_Traditional"));
        category.addBooleanProperty("selected").notNull();
    }

    /** Preview of a news item, linked by ExtraLong01 = the News row id. The entity exists. */
    private static void addPreview(Schema schema) {
        Entity preview = schema.addEntity("Preview");
        preview.setJavaPackage(PACKAGE + ".preview");
        preview.setJavaPackageDao(PACKAGE + ".preview");
        preview.setSkipGeneration(true);
        preview.addIdProperty().autoincrement();
        preview.addStringProperty("newsID");
        preview.addIntProperty("type");
        preview.addStringProperty("body");
        preview.addStringProperty("time");
        preview.addLongProperty("localCategory").notNull();
        preview.addStringProperty("extraString01");
        preview.addStringProperty("extraString02");
        preview.addLongProperty("extraLong01");
        preview.addLongProperty("extraLong02");
    }

    private static String json(String key) {
        return "@SerializedName(\"" + key + "\")";
    }

    /** Turns the generated "private" field declarations of an entity into "public" ones. */
    private static void publishFields(String outDir, String pkg, String className) throws Exception {
        File file = new File(outDir, (PACKAGE + "." + pkg).replace('.', '/') + "/" + className + ".java");
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        text = text.replace("\n    private ", "\n    public ");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

}
