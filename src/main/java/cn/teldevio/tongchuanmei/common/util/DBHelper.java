/*
 * Keeps the app's local news cache in a greenDAO session opened on a SQLite file in the
 * constructor, so every method works on one shared session. News rows are stored per local
 * category id; each has one Preview row found through ExtraLong01, which holds the news row id,
 * and read state lives in Mark rows keyed by the NewsID string. Fetched news goes through
 * saveNews2DB into insertTopNews, which upserts the news and its preview and merges the click flag
 * from Mark; getNewsList and getAllNewsList rebuild lists by reattaching previews. Deletes remove
 * news by local category, NewsID or Category name, and saveCategoryList replaces all categories at
 * once.
 */
package cn.teldevio.tongchuanmei.common.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.data.entity.element.DeletedNews;
import cn.teldevio.tongchuanmei.data.entity.element.Topic;
import cn.teldevio.tongchuanmei.data.entity.element.TopicEntity;
import cn.teldevio.tongchuanmei.data.greendao.DaoMaster;
import cn.teldevio.tongchuanmei.data.greendao.DaoSession;
import cn.teldevio.tongchuanmei.data.greendao.category.Category;
import cn.teldevio.tongchuanmei.data.greendao.category.CategoryDao;
import cn.teldevio.tongchuanmei.data.greendao.mark.Mark;
import cn.teldevio.tongchuanmei.data.greendao.mark.MarkDao;
import cn.teldevio.tongchuanmei.data.greendao.news.News;
import cn.teldevio.tongchuanmei.data.greendao.news.NewsDao;
import cn.teldevio.tongchuanmei.data.greendao.preview.Preview;
import cn.teldevio.tongchuanmei.data.greendao.preview.PreviewDao;

import de.greenrobot.dao.query.DeleteQuery;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DBHelper {

    private final Context mContext;
    private DaoMaster greenDaoMaster;
    private DaoSession greenDaoSession;
    /**
     * Static list that getNewsList returns as-is for a null category; this class only reads it, so
     * anything callers add to that result is shared by every instance.
     */
    public final static ArrayList<News> NEWSES = new ArrayList<>();

    @Inject
    public DBHelper(@NonNull Context context) {
        // Holding the application context keeps the helper from pinning an activity; it is used to
        // open the database and to resolve the category names the deletes match on.
        mContext = context.getApplicationContext();
        // The session must exist before any other method runs, since each one fetches its DAOs
        // from greenDaoSession.
        initGreenDao();
    }

    /**
     * 初始化GreenDao
     */
    private void initGreenDao() {
        // The file name selects the database, so a different name would open a new, empty store.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, "tongchuanmei2016042001-db", null);
        // Opens or creates the database file, which is disk work done on whatever thread
        // constructs the helper.
        SQLiteDatabase db = helper.getWritableDatabase();
        greenDaoMaster = new DaoMaster(db);
        // One session serves every method, so entities it loads stay cached in its identity scope
        // and are shared between calls.
        greenDaoSession = greenDaoMaster.newSession();
    }

    /**
     * 根据栏目id, 删除该栏目下的新闻
     */
    public void deleteArea(long categoryId) {
        if (!TextUtils.isEmpty(String.valueOf(categoryId))) {
            NewsDao newsDao = greenDaoSession.getNewsDao();
            PreviewDao previewDao = greenDaoSession.getPreviewDao();
            // Each news row of the category is removed together with the preview whose ExtraLong01
            // equals that row's id.
            List<News> list = newsDao.queryBuilder().where(NewsDao.Properties.LocalCategory.eq(categoryId)).list();
            if (list != null && (list.size() != 0) && list.size() > 0) {
                for (News news : list) {
                    // unique() returns null when no preview matches and throws when several do.
                    Preview unique = previewDao.queryBuilder().where(PreviewDao.Properties.ExtraLong01.eq(news.getId())).unique();
                    if (unique == null) unique = new Preview();
                    newsDao.delete(news);
                    previewDao.delete(unique);
                }
            }
        }
    }

    /**
     * 删除地区简体、繁体新闻
     */
    public void deleteAreaNews() {
        NewsDao newsDao = greenDaoSession.getNewsDao();
        // Matches the Category column against both string resources, as resolved by the current
        // resources, so both script variants go in one statement.
        DeleteQuery<News> newsDeleteQuery = newsDao.queryBuilder()
                .whereOr(NewsDao.Properties.Category.eq(mContext.getString(R.string.area_jianti))
                        , NewsDao.Properties.Category.eq(mContext.getString(R.string.area_fanti)))
                .buildDelete();
        // Runs one SQL DELETE without loading the rows, so matching entities already loaded in the
        // session stay cached.
        newsDeleteQuery.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除推荐简体，繁体
     */
    public void deleteRecommendNews() {
        NewsDao newsDao = greenDaoSession.getNewsDao();
        // The recommend names matched here are the same pair deleteRecommend uses.
        DeleteQuery<News> newsDeleteQuery = newsDao.queryBuilder()
                .whereOr(NewsDao.Properties.Category.eq(mContext.getString(R.string.tuijian_jianti))
                        , NewsDao.Properties.Category.eq(mContext.getString(R.string.tuijian_fanti)))
                .buildDelete();
        newsDeleteQuery.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 保存该新闻是否被点击过
     */
    public void saveHasRead(String NewsID, boolean clicked) {
        // Reuses an existing mark with this NewsID, or inserts a new one. Other methods read marks
        // back with unique().
        MarkDao markDao = greenDaoSession.getMarkDao();
        // unique() yields null when no mark has this NewsID and throws when several do.
        Mark mark = markDao.queryBuilder().where(MarkDao.Properties.NewsID.eq(NewsID)).unique();
        if (mark == null) mark = new Mark();
        mark.setNewsID(NewsID);
        mark.setIsClick(clicked);
        // A mark found by the query keeps its row id and is overwritten; a new Mark without an id
        // becomes a new row.
        markDao.insertOrReplace(mark);
    }

    /**
     * 为尚无点击标记的新闻插入未点击标记
     */
    public void saveAllData(List<News> items) {
        // A null list does nothing.
        if (items == null) return;
        MarkDao markDao = greenDaoSession.getMarkDao();
        for (News n : items) {
            // Only NewsIDs without any mark get one, so marks already set to clicked keep their
            // state when a fresh list is saved.
            Mark mark = markDao.queryBuilder().where(MarkDao.Properties.NewsID.eq(n.getNewsID())).unique();
            if (mark == null) {
                Mark insertMark = new Mark();
                insertMark.setNewsID(n.getNewsID());
                insertMark.setIsClick(false);
                markDao.insert(insertMark);
            }
        }
    }

    /**
     * Runs the same delete as deleteRecommendNews.
     */
    public void deleteRecommend() {
        //删除所有推荐简体，繁体
        NewsDao newsDao = greenDaoSession.getNewsDao();
        DeleteQuery<News> newsDeleteQuery = newsDao.queryBuilder()
                .whereOr(NewsDao.Properties.Category.eq(mContext.getString(R.string.tuijian_jianti))
                        , NewsDao.Properties.Category.eq(mContext.getString(R.string.tuijian_fanti)))
                .buildDelete();
        newsDeleteQuery.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 保存获取的新闻数据到本地数据库
     *
     * @param newses   对应栏目的新闻数据列表
     * @param category 对应栏目
     * @return 保存后的数据列表
     */
    public ArrayList<News> saveNews2DB(ArrayList<News> newses, Category category) {
        // A null input yields a new empty list; otherwise the same list comes back, its items
        // changed in place with the news and preview row ids insertTopNews assigns.
        if (newses == null) {
            newses = new ArrayList<>();
        } else {
            for (int i = 0; i < newses.size(); i++) {
                News news = newses.get(i);
                // 保存单条新闻数据到本地
                insertTopNews(news, category);
            }
        }
        return newses;
    }

    /**
     * 插入单条新闻
     */
    public void insertTopNews(News news, Category category) {
        // A null news is ignored, but category and news.getPreview() must be non-null, as both are
        // dereferenced.
        if (news == null) return;
        NewsDao newsDao = greenDaoSession.getNewsDao();
        PreviewDao previewDao = greenDaoSession.getPreviewDao();
        MarkDao markDao = greenDaoSession.getMarkDao();
        long localCategory = category.getCategoryId();
        // The category id goes onto both the news and its preview so later reads and deletes by
        // LocalCategory find them.
        news.setLocalCategory(localCategory);
        news.getPreview().setNewsID(news.getNewsID());
        news.getPreview().setLocalCategory(localCategory);
        // A stored row matches only on both category and NewsID, so the same NewsID saved under
        // two categories gives two rows.
        News localNews = newsDao.queryBuilder()
                .where(NewsDao.Properties.LocalCategory.eq(localCategory), NewsDao.Properties.NewsID.eq(news.getNewsID()))
                .unique();
        // Click state is first taken from the mark; below, a stored row already clicked forces
        // true, so news read before stays read after a fresh save.
        Mark unique = markDao.queryBuilder().where(MarkDao.Properties.NewsID.eq(news.getNewsID())).unique();
        if (unique != null) {
            news.setIsClick(unique.getIsClick());
        }
        long newsID;
        if (localNews == null) {
            // insert returns the new row id, kept on the news so its preview can point at it.
            newsID = newsDao.insert(news);
            news.setId(newsID);
        } else {
            //这里需要判断一下之前点击该条新闻没有
            if (localNews.isClick) news.setIsClick(true);

            news.setId(localNews.getId());
            // update rewrites the whole row with the fetched values under the existing row id.
            newsDao.update(news);
            newsID = localNews.getId();
        }
        // The preview is found by ExtraLong01 equal to the news row id, e.g. news row 42 owns the
        // preview with ExtraLong01 42; the link is set before insert or update so the row keeps
        // pointing at its news.
        Preview dbPreview = previewDao.queryBuilder().where(PreviewDao.Properties.ExtraLong01.eq(newsID)).unique();
        news.getPreview().setExtraLong01(newsID);
        if (dbPreview == null) {
            long tempID = previewDao.insert(news.getPreview());
            news.getPreview().setId(tempID);
        } else {
            news.getPreview().setId(dbPreview.getId());
            previewDao.update(news.getPreview());
        }
    }


    /**
     * 获取本地的某栏目对应的新闻数据列表
     *
     * @param category 对应栏目
     * @return 新闻列表
     */
    public List<News> getNewsList(Category category) {
        List<News> listNews;
        // A null category returns the shared NEWSES list itself, not a copy.
        if (category == null) {
            listNews = NEWSES;
        } else {
            listNews = new ArrayList<>();
            NewsDao newsDao = greenDaoSession.getNewsDao();
            PreviewDao previewDao = greenDaoSession.getPreviewDao();
            MarkDao markDao = greenDaoSession.getMarkDao();
            // Pins the category's newest top item (Top == 1, latest ReleseDate) at index 0.
            List<News> listTopNews = newsDao.queryBuilder()
                    .where(NewsDao.Properties.LocalCategory.eq(category.getCategoryId()), NewsDao.Properties.Top.eq(1))
                    .orderDesc(NewsDao.Properties.ReleseDate)
                    .limit(1)
                    .list();
            if (listTopNews != null && listTopNews.size() > 0) {
                listNews.add(0, listTopNews.get(0));
            }
            // Takes the 20 rows with the lowest row ids, so this page follows insertion order
            // rather than date.
            List<News> list = newsDao.queryBuilder()
                    .where(NewsDao.Properties.LocalCategory.eq(category.getCategoryId()))
                    .orderAsc(NewsDao.Properties.Id)
                    .limit(20)
                    .list();
            if (list != null && list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    // Top items are dropped from the page so the pinned one isn't listed twice,
                    // and i-- rechecks the element that shifted into slot i; other top items
                    // vanish too, e.g. 20 rows with 2 top items give 18 plus the pinned one, 19 in
                    // all.
                    if (list.get(i).getTop() == 1) {
                        list.remove(list.get(i));
                        i--;
                    }
                }
                listNews.addAll(list);
                if (listNews.size() > 0) {
                    for (News news : listNews) {
                        // Every listed item, pinned one included, gets its preview by row id, or
                        // an empty Preview, so callers can read it without a null check.
                        Preview preview = previewDao.queryBuilder().where(PreviewDao.Properties.ExtraLong01.eq(news.getId())).unique();
                        if (preview == null) {
                            preview = new Preview();
                        }
                        news.setPreview(preview);
                        // A mark's flag overrides the isClick stored on the news row.
                        Mark mark = markDao.queryBuilder().where(MarkDao.Properties.NewsID.eq(news.getNewsID())).unique();
                        if (mark != null) {
                            news.setIsClick(mark.getIsClick());
                        }
                    }
                }
            }
        }
        return listNews;
    }

    /**
     * 获取本地全部新闻数据
     */
    public List<News> getAllNewsList() {

        List<News> listNews = new ArrayList<>();
        NewsDao newsDao = greenDaoSession.getNewsDao();
        PreviewDao previewDao = greenDaoSession.getPreviewDao();
        // The newest row across all categories, with no Top filter.
        List<News> listTopNews = newsDao.queryBuilder()
                .orderDesc(NewsDao.Properties.ReleseDate)
                .limit(1)
                .list();
        if (listTopNews != null && listTopNews.size() > 0) {
            listNews.add(0, listTopNews.get(0));
        }
        // Every row in every category, newest first, with no limit.
        List<News> list = newsDao.queryBuilder()
                .orderDesc(NewsDao.Properties.ReleseDate)
                .list();
        if (list != null && list.size() != 0) {
            // The newest row, already at index 0, is also the first of this list.
            listNews.addAll(list.subList(listNews.size(), list.size()));
            if (listNews.size() > 0) {
                // Previews are attached as in getNewsList, but click flags from Mark are not
                // applied here.
                for (News n : listNews) {
                    Preview preview = previewDao.queryBuilder().where(PreviewDao.Properties.ExtraLong01.eq(n.getId())).unique();
                    if (preview == null) {
                        preview = new Preview();
                    }
                    n.setPreview(preview);
                }
            }
        }
        return listNews;
    }

    /**
     * 获取某栏目下本地新闻中最早的发布时间
     */
    public String getLastRequestTime(Category category) {
        // Stays empty when the category has no rows or its earliest row has no date.
        String time = "";
        NewsDao newsDao = greenDaoSession.getNewsDao();
        // Sorts ascending on ReleseDate and takes one row, the earliest; category must be
        // non-null.
        List<News> list = newsDao.queryBuilder()
                .where(NewsDao.Properties.LocalCategory.eq(category.getCategoryId()))
                .orderAsc(NewsDao.Properties.ReleseDate)
                .limit(1)
                .list();
        if (list != null && list.size() > 0) {
            if (list.get(0).getReleseDate() != null) {
                time = list.get(0).getReleseDate();
            }
        }

        return time;
    }

    /**
     * 保存栏目列表到数据库
     *
     * @param categoryArrayList 栏目列表
     */
    public void saveCategoryList(ArrayList<Category> categoryArrayList) {
        // A null list leaves the table untouched, while an empty list clears it.
        if (categoryArrayList != null) {
            CategoryDao categoryDao = greenDaoSession.getCategoryDao();
            // Old rows go first so the table holds exactly the given list.
            categoryDao.deleteAll();
            for (Category c : categoryArrayList) {
                // The generated row ids are not written back into the Category objects.
                categoryDao.insertWithoutSettingPk(c);
            }
        }
    }

    /**
     * 获取本地栏目列表数据
     *
     * @return 本地栏目列表数据
     */
    public List<Category> getCategoryList() {
        CategoryDao categoryDao = greenDaoSession.getCategoryDao();
        List<Category> list = categoryDao.queryBuilder().build().list();
        // An empty result is swapped for a fresh ArrayList.
        if (list.size() == 0) {
            return new ArrayList<>();
        }
        return list;
    }

    public void updateNews(News news) {
        MarkDao markDao = greenDaoSession.getMarkDao();
        NewsDao newsDao = greenDaoSession.getNewsDao();
        List<News> list = newsDao.queryBuilder().where(NewsDao.Properties.NewsID.eq(news.getNewsID())).list();
        List<Mark> list1 = markDao.queryBuilder().where(MarkDao.Properties.NewsID.eq(news.getNewsID())).list();
        // Both a news row and a mark must exist for this NewsID; if either is missing, nothing is
        // written.
        if (list1 != null && list1.size() != 0 && list != null && list.size() != 0) {
            if (list.size() != 0)
                for (News n : list) {
                    // Every row with this NewsID, in any category, is flagged.
                    n.setIsClick(true);
                    newsDao.update(n);
                }
            if (list1.size() != 0) {
                for (Mark n : list1) {
                    n.setIsClick(true);
                    markDao.update(n);
                }
            }
        }
    }

    public void updateTopic(Topic news) {
        MarkDao markDao = greenDaoSession.getMarkDao();
        List<Mark> list1 = markDao.queryBuilder().where(MarkDao.Properties.NewsID.eq(news.getNewsID())).list();
        // Only marks are flagged here; a topic with no mark stays unchanged.
        if (list1.size() != 0) {
            for (Mark n : list1) {
                n.setIsClick(true);
                markDao.update(n);
            }
        }
    }

    public void deleteNews1(ArrayList<DeletedNews> deletedNewslist) {
        for (DeletedNews news : deletedNewslist) {
            NewsDao newsDao = greenDaoSession.getNewsDao();
            PreviewDao previewDao = greenDaoSession.getPreviewDao();

            // All rows with the deleted id, across categories, are removed with their previews.
            List<News> list = newsDao.queryBuilder().where(NewsDao.Properties.NewsID.eq(news.newsId)).list();
            if (list != null) {
                for (News n : list) {
                    newsDao.delete(n);
                    Preview unique = previewDao.queryBuilder().where(PreviewDao.Properties.ExtraLong01.eq(n.getId())).unique();
                    previewDao.delete(unique);
                }
            }
        }
    }

    public void deleteNewsByCategory(Category category) {
        // A null category does nothing.
        if (category != null) {
            NewsDao newsDao = greenDaoSession.getNewsDao();
            PreviewDao previewDao = greenDaoSession.getPreviewDao();
            List<News> list = newsDao.queryBuilder().where(NewsDao.Properties.LocalCategory.eq(category.getCategoryId())).list();
            if (list != null && list.size() != 0) {
                for (News n : list) {
                    newsDao.delete(n);
                    Preview unique = previewDao.queryBuilder().where(PreviewDao.Properties.ExtraLong01.eq(n.getId())).unique();
                    previewDao.delete(unique);
                }
            }
        }
    }

    public void deleteNews(String newsId) {
        if (!TextUtils.isEmpty(String.valueOf(newsId))) {
            NewsDao newsDao = greenDaoSession.getNewsDao();
            PreviewDao previewDao = greenDaoSession.getPreviewDao();
            // Matches rows with this NewsID in any category.
            ArrayList<News> list = (ArrayList<News>) newsDao.queryBuilder().where(NewsDao.Properties.NewsID.eq(newsId)).list();
            if (list != null) {
                for (final News n : list) {
                    newsDao.delete(n);
                    Preview unique = previewDao.queryBuilder().where(PreviewDao.Properties.ExtraLong01.eq(n.getId())).unique();
                    newsDao.delete(n);
                    previewDao.delete(unique);
                }
            }
        }
    }

    public TopicEntity getTopicEntity(TopicEntity topic) {
        // A null topic becomes a new, empty TopicEntity.
        if (topic == null) {
            topic = new TopicEntity();
        } else {
            MarkDao markDao = greenDaoSession.getMarkDao();
            ArrayList<Topic> newsTopic = topic.getNewsTopic();
            if (newsTopic.size() != 0) {
                for (Topic t : newsTopic) {
                    // Each topic with a mark takes its flag, and topics without one keep their
                    // own; getNewsTopic must be non-null.
                    Mark unique = markDao.queryBuilder().where(MarkDao.Properties.NewsID.eq(t.getNewsID())).unique();
                    if (unique != null) {
                        t.isClick = unique.getIsClick();
                    }
                }
            }
        }
        return topic;
    }

    public void saveTopicToDb(TopicEntity topic) {
        if (topic != null) {
            MarkDao markDao = greenDaoSession.getMarkDao();
            ArrayList<Topic> newsTopic = topic.getNewsTopic();
            if (newsTopic.size() != 0) {
                for (Topic t : newsTopic) {
                    Mark unique = markDao.queryBuilder().where(MarkDao.Properties.NewsID.eq(t.getNewsID())).unique();
                    // Inserts a mark only where none exists, leaving its click flag at Mark's
                    // default, so getTopicEntity and updateTopic find it later.
                    if (unique == null) {
                        Mark insertMark = new Mark();
                        insertMark.setNewsID(t.getNewsID());
                        markDao.insert(insertMark);
                    }
                }
            }
        }
    }
}
